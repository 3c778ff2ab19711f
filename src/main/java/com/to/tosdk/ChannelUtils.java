/*
 * Holds the process-wide channel name and classifies channels by substring. getChannel returns the
 * in-memory value, loading it from a helper string when it is empty and falling back to
 * "to_unknown". setChannelOverride replaces the value directly, which is how ChannelHelper and
 * AppInitializer make a saved or configured channel win over the helper.
 */
package com.to.tosdk;

import android.content.Context;
import android.text.TextUtils;

/**
 * 渠道号工具类——提供渠道号读取和判断功能。
 *
 * <p>本类提供以下功能：</p>
 * <ul>
 *   <li>读取并缓存渠道号</li>
 *   <li>按关键字判断渠道（gdt/jrtt/kshou/pdd）</li>
 *   <li>支持手动覆盖渠道号</li>
 * </ul>
 */
public class ChannelUtils {

    /** 内存缓存的渠道名称 */
    private static String cachedChannel;

    /** 渠道代码 */
    public static String channelCode;

    /**
     * 判断渠道号是否包含"gdt"。
     * @param jrttChannel 渠道号
     * @return 若包含"gdt"返回true，否则false
     */
    public static boolean isGdtChannel(String jrttChannel) {
        // Matching ignores case and looks for a substring, so "ch_GDT_01" matches and null or
        // empty gives false; the three checks below follow the same rule.
        if (!TextUtils.isEmpty(jrttChannel)) {
            return jrttChannel.toLowerCase().contains("gdt");
        }
        return false;
    }

    /**
     * 判断渠道号是否包含"jrtt"。
     *
     * @param channel 渠道号
     * @return 若包含"jrtt"返回true，否则false
     */
    public static boolean isJrttChannel(String channel) {
        if (!TextUtils.isEmpty(channel)) {
            return channel.toLowerCase().contains("jrtt");
        }
        return false;
    }

    /**
     * 判断渠道号是否包含"kshou"。
     *
     * @param channel 渠道号
     * @return 若包含"kshou"返回true，否则false
     */
    public static boolean isKshouChannel(String channel) {
        if (!TextUtils.isEmpty(channel)) {
            return channel.toLowerCase().contains("kshou");
        }
        return false;
    }
    /**
     * 判断渠道号是否包含"pdd"。
     *
     * @param channel 渠道号
     * @return 若包含"pdd"返回true，否则false
     */
    public static boolean isPddChannel(String channel) {
        if (!TextUtils.isEmpty(channel)) {
            return channel.toLowerCase().contains("pdd");
        }
        return false;
    }

    /**
     * 设置内存中的渠道号覆盖值。
     *
     * @param channel 渠道号
     */
    public static void setChannelOverride(String channel) {
        cachedChannel = channel;
    }

    /**
     * 读取渠道信息到内存缓存。
     *
     * <p>格式：<br>
     * - 单值：仅渠道名<br>
     * - 双值：渠道代码|渠道名</p>
     *
     * @param ctx 上下文
     */
    private static void loadChannelFromHelper(Context ctx) {
        String raw = com.leon.channel.helper.uada4_2.눼(ctx);
        if (!TextUtils.isEmpty(raw)) {
            // The split is on a literal '|': "A|B" sets channelCode to A and the channel to B, "B"
            // sets only the channel, and for "A|B|C" the third part is ignored.
            String[] parts = raw.split("\\|");
            if (parts.length >= 2) {
                channelCode = parts[0];
                cachedChannel = parts[1];
            } else if (parts.length == 1) {
                cachedChannel = parts[0];
            }
        }
    }

    /**
     * 获取渠道号。
     *
     * <p>获取顺序：<br>
     * 1. 若内存缓存有值，直接返回<br>
     * 2. 否则读取渠道信息到缓存后返回<br>
     * 3. 均无，返回"to_unknown"</p>
     *
     */
    public static String getChannel(Context ctx) {
        // The helper is read only while the channel is empty, so once a value is cached or
        // overridden later calls never reach it; an empty helper result is retried on the next
        // call.
        if (TextUtils.isEmpty(cachedChannel)) {
            loadChannelFromHelper(ctx);
        }
        if (TextUtils.isEmpty(cachedChannel)) {
            return "to_unknown";
        } else {
            return cachedChannel;
        }
    }


}
