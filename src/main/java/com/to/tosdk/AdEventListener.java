package com.to.tosdk;

/**
 * The splash page's host: opens the app's next page once the splash is done.
 */
public interface AdEventListener {
    void launchNextPage();
}
