/*
 * Callback that delivers either a UserInfo result or an error text.
 */
package com.to.withdraw;

public interface UserInfoListener {
    /**
     *  返回用户信息
     */
    void onUserInfo(UserInfo userInfo);
    
    /**
     *  返回错误信息
     */
    void onError(String error);
}
