package com.to.withdraw;

/**
 * 返回结果回调
 */
public interface WithdrawCallback {
    /**
     * 提现信息
     */
    void onResult(WithdrawInfo info);

    /**
     * 异常信息
     */
    void onResult(String info);
}
