/*
 * Callback contract for receiving a progress value and a text message.
 */
package com.to.withdraw;

public interface ProgressSink {
    /** 设置进度  */
    void setProgress(float progress);
    /** 设置提示信息  */
    void setMessage(String message);
}
