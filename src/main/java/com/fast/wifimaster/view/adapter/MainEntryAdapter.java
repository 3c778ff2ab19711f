/*
 * Provides the fixed list of home-screen entries and shows a status line for each one. The status
 * is read from the "cleaner_cache" SharedPrefs store under the entry's key. onCacheUpdated writes
 * an event's size to that store, flags the matching entry, and rebinds it so bindStatus reads the
 * new value.
 */
package com.fast.wifimaster.view.adapter;

import android.content.Context;
import android.widget.TextView;

import com.fast.wifimaster.R;
import com.fast.wifimaster.core.event.SpeedupEvent;
import com.fast.wifimaster.model.main.MainEntry;
import com.lib.common.base.adapter.BaseRecyclerAdapter;
import com.lib.common.base.adapter.BaseRecyclerHolder;
import com.lib.common.utils.FileSizeFormatter;
import com.lib.common.utils.SharedPrefs;

import java.util.ArrayList;

public class MainEntryAdapter extends BaseRecyclerAdapter<MainEntry> {
    public MainEntryAdapter(Context context, int resId) {
        // The rows come from createEntries, not from the caller, so every instance starts with the
        // same entries.
        super(context, resId, createEntries());
    }

    /**
     * Display order follows the add calls below: cooling, wechat, video, wifiSpeedup.
     */
    private static ArrayList<MainEntry> createEntries() {
        ArrayList<MainEntry> entries = new ArrayList<>();

        // 手机加速入口
        MainEntry cooling = new MainEntry();
        cooling.key = "key_main_entry_speedup";
        cooling.icon = R.drawable.ic_cooling;
        cooling.titleRes = R.string.cooling;
        cooling.defaultStatusRes = R.string.speedup_default;

        // 微信清理入口
        MainEntry wechat = new MainEntry();
        wechat.key = "key_main_entry_we_chat";
        wechat.icon = R.drawable.ic_wechat;
        wechat.titleRes = R.string.we_chat_clean;
        wechat.defaultStatusRes = R.string.we_chat_default;

        // QQ清理入口
        MainEntry qqClean = new MainEntry();
        qqClean.key = "key_main_entry_qq";
        qqClean.icon = R.drawable.ic_qq_lock;
        qqClean.titleRes = R.string.qq_clean;
        qqClean.defaultStatusRes = R.string.qq_default;

        // 短视频清理入口
        MainEntry video = new MainEntry();
        video.key = "key_main_entry_short_video";
        video.icon = R.drawable.ic_video_clean;
        video.titleRes = R.string.video_clean;
        video.defaultStatusRes = R.string.video_default;

        MainEntry deeper = new MainEntry();
        deeper.key = "key_main_entry_deep_clean";
        deeper.icon = R.drawable.ic_clean;
        deeper.titleRes = R.string.deeper;
        deeper.defaultStatusRes = R.string.deeper_default;

        // 手机降温入口
        MainEntry wifiSpeedup = new MainEntry();
        wifiSpeedup.key = "key_main_entry_cooling";
        wifiSpeedup.icon = R.drawable.ic_cpu;
        wifiSpeedup.titleRes = R.string.wifi_speedup;
        wifiSpeedup.defaultStatusRes = R.string.cooling_default;

        entries.add(cooling);
        entries.add(wechat);
        entries.add(video);
        entries.add(wifiSpeedup);

        return entries;
    }

    /**
     * The size is stored before the rebind because bindStatus reads it from prefs rather than from
     * the event.
     */
    public void onCacheUpdated(SpeedupEvent event) {
        String key = event.key;
        long cacheSize = event.size;
        boolean optimized = event.success;
        SharedPrefs.getInstance("cleaner_cache").putLong(key, cacheSize);

        // If no entry's key matches, pos stays 0 and the first row is rebound anyway.
        int pos = 0;
        for (MainEntry entry : dataList) {
            if (entry.key.equals(key)) {
                pos = dataList.indexOf(entry);
                entry.cleaned = true;
                // optimized is only ever set here, never cleared, so an entry stays optimized for
                // the adapter's lifetime.
                if (optimized) {
                    entry.optimized = true;
                }
            }
        }
        notifyItemChanged(pos);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, MainEntry entry) {
        holder.setImage(R.id.iv_entry_icon, entry.icon);
        holder.setTextRes(R.id.action_name_tv, entry.titleRes);

        // 动态显示清理记录
        TextView statusTv = (TextView) holder.getView(R.id.tv_entry_desc);
        bindStatus(entry, statusTv);
    }

    /**
     * The checks run in order. A positive stored size shows the "cleaned" text in red. Failing
     * that, an optimized entry shows already_speed for the speedup key and optimized for the
     * others, in gray. Otherwise the default status shows, red for the speedup key and gray for
     * the rest. For example, speedup with nothing stored and not optimized shows its default
     * status in red.
     */
    private void bindStatus(MainEntry entry, TextView statusTv) {
        long cache = SharedPrefs.getInstance("cleaner_cache").getLong(entry.key, 0L);
        String statusText;
        int colorRes = R.color.text_gray;

        if (cache > 0) {
            statusText = context.getString(R.string.cleaned_placeholder,
                    FileSizeFormatter.format(cache));
            colorRes = R.color.red;
        } else if (entry.optimized) {
            statusText = "key_main_entry_speedup".equals(entry.key)
                    ? context.getString(R.string.already_speed)
                    : context.getString(R.string.optimized);
        } else {
            statusText = context.getString(entry.defaultStatusRes);
            if ("key_main_entry_speedup".equals(entry.key)) {
                colorRes = R.color.red;
            }
        }
        statusTv.setText(statusText);
        statusTv.setTextColor(context.getResources().getColor(colorRes));
    }
}
