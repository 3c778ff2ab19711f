package com.to.base.network2;

/**
 * Told the id of each red packet the server grants.
 */
public interface RewardCallback {

    void onReward(String rewardId);
}
