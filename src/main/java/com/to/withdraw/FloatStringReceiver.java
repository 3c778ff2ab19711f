package com.to.withdraw;

/**
 * 回调观察者
 */
public interface FloatStringReceiver {
    /** 设置进度  */
    void setProgress(float progress);
    /** 设置提示信息  */
    void setMessage(String message);
}
