/*
 * Holds the current withdrawal amount plus the amount and coins needed for the next tier.
 */
package com.to.withdraw;

/**
 * 提现信息
 */
public class WithdrawInfo {
    /**
     * These fields are package-private, so only code in this package can set them, and only
     * curWithdrawCash has a public getter.
     */
    float curWithdrawCash; // 当前提现金额
    float nextWithdrawCash; // 下一档提现金额
    int nextWithdrawNeedCoins; // 下一档提现需要的金币数

    @Override
    public String toString() {
        return "ToWithdrawInfo{" +
                "curWithdrawCash=" + curWithdrawCash +
                ", nextWithdrawCash=" + nextWithdrawCash +
                ", nextWithdrawNeedCoins=" + nextWithdrawNeedCoins +
                '}';
    }

    public float getCurWithdrawCash() {
        return curWithdrawCash;
    }
}
