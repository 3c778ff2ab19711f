package com.to.withdraw;

/**
 *  任务结果监听器
 */
 public abstract class AbstractTaskListener {
    /**
     *  任务开始执行
     */
    public abstract void start();
    /**
     * 报告任务进度
     */
    public abstract void onProgress(float progress, int total);
    /**
     *  任务执行出错
     */
    public abstract void onError(String error);
    /**
     * 任务执行结束，默认不做处理
     */
    public void onFinish() {
    }
}
