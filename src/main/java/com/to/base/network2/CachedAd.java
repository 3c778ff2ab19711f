package com.to.base.network2;

/**
 * An ad kept in the ad cache; statuses "3", "4" and "5" mark it unusable.
 */
public class CachedAd {

    private final String status;

    public CachedAd(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
