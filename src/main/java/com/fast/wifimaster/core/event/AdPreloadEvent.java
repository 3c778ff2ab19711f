package com.fast.wifimaster.core.event;

import com.fast.wifimaster.constant.AdScene;

/**
 * Posted when a screen wants the ad of a scene loaded ahead of showing it.
 */
public class AdPreloadEvent {

    public final AdScene scene;

    public AdPreloadEvent(AdScene scene) {
        this.scene = scene;
    }
}
