package com.to.base.account;

/**
 * The account and session cache of the withdraw SDK: the app id it was started with, the user's
 * ids and token, coins and cash balance, and the flags the backend sends with the user info.
 */
public class AccountManager {

    private static final AccountManager INSTANCE = new AccountManager();

    private String appId;
    private String userId = "";
    private String authToken = "";
    private int userType;
    private float coins;
    private float balance;
    private boolean loggedIn;
    private boolean dialogMode;
    private boolean rewardReceiveMode;
    private boolean newRedPacketClaimed;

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
        return authToken;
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

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public boolean isDialogMode() {
        return dialogMode;
    }

    public boolean isRewardReceiveMode() {
        return rewardReceiveMode;
    }

    public boolean isNewRedPacketClaimed() {
        return newRedPacketClaimed;
    }
}
