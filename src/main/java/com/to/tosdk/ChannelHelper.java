package com.to.tosdk;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.hume.readapk.HumeSDK;
import com.to.base.common.SpUtils;

/**
 * 渠道号解析与管理——负责获取渠道号并持久化到SharedPreferences。
 *
 * @see ChannelUtils 提供渠道号判断辅助方法（isGdtChannel等）
 */
public class ChannelHelper {
    /** 当前渠道名称，全局缓存 */
    private static String channelName;

    /** 渠道号回调接口 */
    public interface ChannelCallback {
        void onChannelResolved(String channel);
    }

    /**
     * 从SharedPreferences恢复渠道号缓存。
     */
    public static void restoreChannel() {
        String channel = SpUtils.getInstance("sp_name_sdk").getString("sp_key_to_channel");
        if (!TextUtils.isEmpty(channel)) {
            setChannel(channel);
        }
    }

    /**
     * 保存并立即使用渠道号。
     *
     * <p>同时更新内存缓存和SharedPreferences。</p>
     *
     * @param channel 渠道号
     */
    public static void saveChannel(String channel) {
        setChannel(channel);
        SpUtils.getInstance("sp_name_sdk").putString("sp_key_to_channel", channel);
    }

    /**
     * Updates memory only, here and as the ChannelUtils override that resolveChannel reads.
     * saveChannel also writes the value to SharedPreferences.
     */
    private static void setChannel(String channel) {
        channelName = channel;
        ChannelUtils.setChannelOverride(channel);
    }

    /**
     * 解析渠道号并通过回调返回。
     *
     * @param context  上下文
     * @param callback 结果回调，为null时忽略
     */
    public static void fetchChannel(Context context, ChannelCallback callback) {
        // The callback runs synchronously, before fetchChannel returns. A null callback also skips
        // the channel lookup.
        if (callback != null) {
            callback.onChannelResolved(resolveChannel(context));
        }
    }

    /**
     * 同步解析渠道号。
     *
     * <p>解析优先级：<br>
     * 1. 通过{@link ChannelUtils#getChannel(Context)}获取渠道<br>
     * 2. 若渠道号包含jrtt，通过HumeSDK获取<br>
     * 3. 若HumeSDK返回空，使用第1步的渠道</p>
     *
     * @param context 上下文
     * @return 解析到的渠道号，永远不为null
     */
    public static String resolveChannel(Context context) {
        String channel = ChannelUtils.getChannel(context);
        String humeChannel = null;
        // HumeSDK is queried only when the channel contains "jrtt" in any letter case, so
        // "to_unknown" never reaches it. An empty Hume result falls back to the ChannelUtils
        // value.
        if (ChannelUtils.isJrttChannel(channel)) {
            humeChannel = HumeSDK.getChannel(context);
        }
        return !TextUtils.isEmpty(humeChannel) ? humeChannel : channel;
    }

}
