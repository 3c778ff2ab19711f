package com.to.base.network2;

/**
 * One withdraw tier: the gold it needs and the cash it pays, both as number strings.
 */
public class WithdrawConfigBean {

    private String gold;
    private String income;

    WithdrawConfigBean(String gold, String income) {
        this.gold = gold;
        this.income = income;
    }

    public String getGold() {
        return gold;
    }

    public String getIncome() {
        return income;
    }
}
