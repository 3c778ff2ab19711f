package com.to.base.config;

import com.to.base.network2.ExternalRewardGuideConfig;

public class FeatureConfig {
    public String videoClickCoinRange;
    public String videoInstallCoinRange;
    public String appDownloadCoinRange;
    public String appOpenCoinRange;
    public String appTryPlayCoinRange;
    public boolean switchVideoCoinGuide;
    public boolean switchExternalAdAll;
    public boolean switchExternalAdLock;
    public boolean switchExternalAdDesktop;
    public boolean switchDeamonAll;
    public boolean switchDeamonOnePx;
    public boolean switchDeamonForegroundService;
    public String notificationTitle;
    public String notificationDescription;
    public boolean switchVideoCoinText;
    public int externalAdDesktopShowTimes;
    public ExternalAdConfig externalAdConfig;
    public boolean newClickSwitch;
    public boolean firstNewClickSwitch;
    public int newClickRate;
    public int newClickConfigTimes;
    public boolean coinVideoGuideFingerSwitch;
    public String coinVideoStyleRatio;
    public boolean videoNewClickReserveSwitch;
    public boolean videoAskedReserveSwitch;
    public int reserveGuideRatio;
    public int floatingButtonCloseTiming;
    public String reserveAdListTitleText;
    public String reserveAdListSubtitleText;
    public String reserveAdButtonText;
    public int reserveAdCountPerDay;
    public String floatingButtonIcon;
    public boolean videoScreenClickSwitch;
    public boolean autoActive;
    public boolean gdtCpaClosePage;

    public RewardVideoHook rewardVideoHook;
    public WithdrawConfig withdrawConfig;
    public AdDownloadConfirmConfig adDownloadConfirm;
    public AdvertiserInfoCaptureConfig advertiserInfoCapture;
    public ExternalGuideConfig externalGuide;
    public AdGuoshenConfig adGuoshen;
    public boolean flowInfoSwitch;
    public ExternalRewardGuideConfig externalRewardGuide;
    public int lockerFeedsInterval;//锁屏诱导信息流间隔
    public boolean isWifiShowCleanFunctions;//wifi连接是否显示清理功能选项
    public String downloadSpeedTestUrl;
    public boolean onlineEarnSwitch;//线上赚开关
    public boolean splashEnabled;
    public long splashIntervalSeconds;
    public String widgetSwitch;
    public AgreementInfo agreementInfo;
}
