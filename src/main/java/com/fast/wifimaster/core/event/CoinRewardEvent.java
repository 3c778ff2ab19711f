package com.fast.wifimaster.core.event;

/**
 * Posted when coins were granted (a reward dialog or a tool's result), so that the home reloads
 * its gold state.
 */
public class CoinRewardEvent {
}
