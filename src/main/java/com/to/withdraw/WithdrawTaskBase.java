/*
 * Base class for withdrawal tasks. Subclasses must supply execute, error and progress handling.
 * Every ad lifecycle and chaining hook has an empty default, so a subclass overrides only the
 * events it handles.
 */
package com.to.withdraw;

import tosdk.ad.AdInfo;
import tosdk.ad.ErrorInfo;
import ub488.uc6e8.ub23c.reward.RewardVideoAd;

public abstract class WithdrawTaskBase {
    public abstract void execute();

    public abstract void onError(String msg);

    /**
     * Unlike AbstractTaskListener.onProgress, the total here is a float.
     */
    public abstract void onProgress(float val, float total);

    // 以下方法默认为空实现，由子类按需覆写
    public void onCancel(AdInfo info) {
    }

    public void onRetry(AdInfo info) {
    }

    public void onSkip(AdInfo info) {
    }

    public void onComplete(AdInfo info) {
    }

    public void attachWithCallback(AdInfo self, ErrorInfo error) {
    }

    public void attachTo(AdInfo self) {
    }

    public void bindCallback(ErrorInfo self, AdInfo info) {
    }

    /**
     * isEnd is passed with the reward video ad and the task's own ad info.
     */
    public void chainTask(RewardVideoAd rewardVideoAd, AdInfo selfInfo, boolean isEnd) {

    }

    public void onChildDone(AdInfo self) {

    }
}
