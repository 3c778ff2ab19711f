package com.to.withdraw;

/**
 * 设置信息提示与进度回调
 */
public interface FloatStringCallback {
    /** 设置进度  */
    void setProgress(float progress);
    /** 设置提示信息  */
    void setMessage(String message);
}
