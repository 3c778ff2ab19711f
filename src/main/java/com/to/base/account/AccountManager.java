package com.to.base.account;

import android.text.TextUtils;

import com.to.base.common.SpUtils;
import com.to.base.network2.RedeemResponse;
import com.to.base.network2.UserInfoResponse;

/**
 * The account and session cache of the withdraw SDK: the app id it was started with, and the
 * user's id, coins and cash balance as the backend's last user info or claim answer gave them.
 * The backend issues no separate session token: the user id stands for the session.
 */
public class AccountManager {

    private static final AccountManager INSTANCE = new AccountManager();

    private String appId;
    private String userId = "";
    private int userType;
    private float coins;
    private float balance;
    private boolean dialogMode;
    private boolean rewardReceiveMode;
    private UserInfoResponse userInfo;

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    public void init(String appKey) {
        this.appId = appKey;
    }

    /** The app key given at init; empty means the SDK is not initialised. */
    public String getAppId() {
        return appId;
    }

    /** Empty until the backend names the user. */
    public String getUserId() {
        return userId;
    }

    public String getAuthToken() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }

    public int getCoins() {
        return (int) coins;
    }

    public void setCoins(float coins) {
        this.coins = coins;
    }

    /** The cash balance, in yuan. */
    public float getBalance() {
        return balance;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    /** Logged in once the user's WeChat account is bound. */
    public boolean isLoggedIn() {
        return userInfo != null && !TextUtils.isEmpty(userInfo.getBindInfo());
    }

    public boolean isDialogMode() {
        return dialogMode;
    }

    public boolean isRewardReceiveMode() {
        return rewardReceiveMode;
    }

    /** True once a red packet has been claimed (its time is stored on every claim). */
    public boolean isNewRedPacketClaimed() {
        return SpUtils.getInstance("sp_name_withdraw").getLong("sp_key_last_red_packet_time") != -1;
    }

    public UserInfoResponse getUserInfo() {
        return userInfo;
    }

    /** Takes the user's id, coins and cash from the backend's user info. */
    public void updateUserInfo(UserInfoResponse info) {
        userInfo = info;
        userId = info.getUserId() == null ? "" : info.getUserId();
        coins = info.getCoins();
        balance = info.getCash();
    }

    /** Takes the user's coins after a claim. */
    public void updateRedeem(RedeemResponse redeem) {
        coins = redeem.getCoins();
    }
}
