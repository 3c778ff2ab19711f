/*
 * Callback interface that is given the new State for each reported change.
 */
package com.to.wifimanager;

public interface StateListener {

    void onStateChanged(State state);
}
