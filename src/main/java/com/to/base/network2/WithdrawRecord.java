package com.to.base.network2;

/**
 * One withdraw the user applied for.
 */
public class WithdrawRecord {

    private long createTime;
    private String serialNum;
    private String amount;
    private String status;

    WithdrawRecord(long createTime, String serialNum, String amount, String status) {
        this.createTime = createTime;
        this.serialNum = serialNum;
        this.amount = amount;
        this.status = status;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public String getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }
}
