package com.fast.wifimaster.constant;

/**
 * 广告场景配置枚举：每个场景由广告场景 ID 和场景描述组成。
 */
public enum AdScene {

    /************************************* 插屏 *************************************/
    /**
     * 插屏-手机加速结果页
     */
    INTERACTION_ACCELERATE("8e57094bf1e4","插屏-手机加速结果页"),
    /**
     * 插屏-进入应用首页(自动加速)
     */
    INTERACTION_AUTO_ACCELERATE("8e57094bf1e4","插屏-进入应用首页(自动加速)"),

    /**
     * 插屏-系统垃圾文件清理结果页
     */
    INTERACTION_CLEAN_RUBBISH("8e57094bf1e4","插屏-系统垃圾文件清理结果页"),
    /**
     * 插屏-微信清理结果页
     */
    INTERACTION_CLEAN_WX("8e57094bf1e4","插屏-微信清理结果页"),
    /**
     * 插屏-QQ 清理结果页
     */
    INTERACTION_CLEAN_QQ("8e57094bf1e4","插屏-QQ清理结果页"),
    /**
     * 插屏-短视频清理结果页
     */
    INTERACTION_CLEAN_SHORT_VIDEO("8e57094bf1e4","插屏-短视频清理结果页"),
    /**
     * 插屏-手机降温结果页
     */
    INTERACTION_COOLING("8e57094bf1e4","插屏-手机降温结果页"),
    /**
     * 插屏-网络优化结果页
     */
    INTERACTION_NET_OPT("8e57094bf1e4","插屏-网络优化结果页"),

    /**
     * 插屏-深度清理结果页
     */
    INTERACTION_DEEP_CLEAN("8e57094bf1e4","插屏-深度清理结果页"),

    /**
     * 应用外进入全屏视频-结果页
     */
    INTERACTION_EXTERNAL_RESULT("681fc8e5e18d","应用外进入全屏视频-结果页"),
    /**
     * 插屏-网络测速
     */
    INTERACTION_NET_SPEED_TEST("8e57094bf1e4","插屏-网络测速"),

    /**
     * 插屏-防蹭网
     */
    INTERACTION_ANTI_RUB_NET("8e57094bf1e4","插屏-防蹭网"),


    /**
     * 插屏-金币弹框
     */
    INTERACTION_COIN_REWARD_DIA("8e57094bf1e4","插屏-金币弹框"),


    /************************************* 信息流 *************************************/
    /**
     * 信息流-手机加速结果页
     */
    NATIVE_ACCELERATE("61923f88d320","信息流-手机加速结果页"),
    /**
     * 信息流-系统垃圾文件清理结果页
     */
    NATIVE_CLEAN_RUBBISH("61923f88d320","信息流-系统垃圾文件清理结果页"),
    /**
     * 信息流-微信清理结果页
     */
    NATIVE_CLEAN_WX("61923f88d320","信息流-微信清理结果页"),
    /**
     * 信息流-QQ清理结果页
     */
    NATIVE_CLEAN_QQ("61923f88d320","信息流-QQ清理结果页"),
    /**
     * 信息流-短视频清理结果页
     */
    NATIVE_CLEAN_SHORT_VIDEO("61923f88d320","信息流-短视频清理结果页"),
    /**
     * 信息流-手机降温结果页
     */
    NATIVE_COOLING("61923f88d320","信息流-手机降温结果页"),
    /**
     * 信息流-网络优化结果页
     */
    NATIVE_NET_OPT("61923f88d320","信息流-网络优化结果页"),

    /**
     * 信息流-深度清理主页
     */
    NATIVE_DEEP_CLEAN_MAIN("61923f88d320","信息流-深度清理主页"),
    /**
     * 信息流-深度清理结果页
     */
    NATIVE_DEEP_CLEAN_RESULT("61923f88d320","信息流-深度清理结果页"),


    /**
     * 信息流-应用外清理结果页
     */
    NATIVE_EXTERNAL_CLEAN_RESULT("3667222f25f7","信息流-应用外清理结果页"),
    /**
     * 信息流-锁屏应用外清理结果页
     */
    EXTERNAL_NATIVE_AD("3667222f25f7","信息流-锁屏应用外清理结果页"),
    /**
     * 全屏信息流-退出应用
     */
    NATIVE_EXIT_APP("61923f88d320","全屏信息流-退出应用"),
    /**
     * 信息流-网络测速结果页
     */
    NATIVE_NET_SPEED_TEST("61923f88d320","信息流-网络测速结果页"),
    /**
     * 全屏信息流-结果页返回
     */
    NATIVE_RESULT_BACK("3d7d8a28e905","全屏信息流-结果页返回"),
    /**
     * 全屏信息流-防蹭网
     */
    NATIVE_ANTI_RUB_NET("61923f88d320","全屏信息流-防蹭网"),
    /**
     * 信息流-签到界面
     */
    NATIVE_CHECK_IN("3d7d8a28e905","信息流-签到界面"),

    /**
     * 信息流-金币弹框
     */
    NATIVE_COIN_REWARD_DIA("3d7d8a28e905","信息流-金币弹框"),

    /**
     * 信息流-金币翻倍弹框
     */
    NATIVE_COIN_REWARD_DOUBLE_DIA("3d7d8a28e905","信息流-金币翻倍弹框"),

    /************************************* 激励视频 *************************************/
    /**
     * 激励视频-全部场景
     */
    REWARD_VIDEO_ALL("5f2a6fe381fb","激励视频-全部场景"),
    /**
     * 激励视频-自然金币领取
     */
    REWARD_WIFI_CONNECTED("87ff604f58ce","激励视频-自然金币领取"),

    /**
     * 激励视频-应用时长换金币
     */
    REWARD_USAGE_STATS("0e0bd054e3c3","激励视频-应用时长换金币"),

    /************************************* DrawVideo *************************************/
    /**
     * Draw 视频-短视频
     */
    DRAW_VIDEO_SHORT_VIDEO("f1f7f3e2c8ab","Draw视频-短视频");


    /**
     * 广告场景描述
     */
    private String adSceneDesc;
    /**
     * 广告场景 ID
     */
    private String adSceneId;

    AdScene(String adSceneId, String adSceneDesc) {
        this.adSceneId = adSceneId;
        this.adSceneDesc = adSceneDesc;
    }

    /**
     * 根据输入的广告描述返回对应的广告场景，找不到时返回 INTERACTION_ACCELERATE
     */
    public static AdScene createAdScene(String adSceneDesc) {
        final AdScene[] values = values();
        AdScene adScene = AdScene.INTERACTION_ACCELERATE;
        for (AdScene value : values) {
            if (value.getAdSceneDesc().equals(adSceneDesc)) {
                adScene = value;
                break;
            }
        }
        return adScene;
    }

    public String getAdSceneDesc() {
        return adSceneDesc;
    }

    public String getAdSceneId() {
        return adSceneId;
    }
}
