package com.fast.wifimaster.constant;

public class AdSceneChecks {

    /**
     * 值为 4 或 5 时返回 true
     */
    public static boolean isFullScreenScene(int adSlot){
        return adSlot == 4 || adSlot == 5;
    }

    /**
     * 值为 1 或 2 时返回 true
     */
    public static boolean isBannerScene(int adSlot){
        return adSlot == 1 || adSlot == 2;
    }

}
