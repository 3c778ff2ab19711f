package com.to.withdraw.dialog;

import android.app.Activity;

/**
 * The cash red packet and cash balance popups outside dialog mode: mode 1 opens a red packet of
 * the given cash (the reward video, then the claim and its result), mode 2 shows the balance.
 */
public class CashRewardDialog {

    private static final int MODE_BALANCE = 2;

    /** The top reward a red packet shows when the caller names none, as in showCashReward. */
    private static final int DEFAULT_MAX_REWARD = 10;

    /**
     * @param value the red packet's type in mode 1, the coin exchange rate in mode 2
     */
    public static void show(Activity activity, int mode, float cash, int value) {
        if (mode == MODE_BALANCE) {
            WithdrawBalanceDialog.show2(activity);
        } else {
            RewardReceiveDialog.showRewardReceive(activity, cash, DEFAULT_MAX_REWARD, value);
        }
    }
}
