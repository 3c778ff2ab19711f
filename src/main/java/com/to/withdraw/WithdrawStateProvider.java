/*
 * Source of login and sign-in day counts that can be asked to reload.
 */
package com.to.withdraw;

public interface WithdrawStateProvider {
    /**
     *  重新加载数据
     */
    void reload();

    /**
     *  获取登录天数
     */
    int getLoginDays();
    
    /**
     *  获取签到天数
     */
    int getSignDays();
}
