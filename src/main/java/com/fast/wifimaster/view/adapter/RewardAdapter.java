/*
 * Binds AppUsageInfo rows into the fra_reward_head layout. The item's type chooses one of three
 * task states: 1 prompts an install, 2 shows usage and an earned reward, and any other value shows
 * an inactive reminder. For type 2, the reward shown is the item's duration times a per-unit gold
 * value from the activity-scoped FastWifiViewModel.
 */
package com.fast.wifimaster.view.adapter;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.fast.wifimaster.R;
import com.fast.wifimaster.gold.home.FastWifiViewModel;
import com.fast.wifimaster.model.AppUsageInfo;
import com.fast.wifimaster.function.network.AppGoldConfig;
import com.lib.common.base.adapter.BaseRecyclerAdapter;
import com.lib.common.base.adapter.BaseRecyclerHolder;

import java.util.List;

public class RewardAdapter extends BaseRecyclerAdapter<AppUsageInfo> {
    private FastWifiViewModel viewModel;

    public RewardAdapter(FragmentActivity fragmentActivity, List<AppUsageInfo> data) {
        super(fragmentActivity, R.layout.fra_reward_head, data);
        viewModel = new ViewModelProvider(fragmentActivity).get(FastWifiViewModel.class);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, AppUsageInfo item) {
        holder.setImage(R.id.iv_icon, item.icon);
        holder.setText(R.id.tv_title, item.title);
        TextView tvStatus = (TextView) holder.getView(R.id.tv_status);
        int type = item.type;
        if (1 == type) {
            holder.setTextRes(R.id.tv_desc, R.string.install_new_application);
            holder.setTextRes(R.id.tv_subtitle, R.string.details);
            tvStatus.setText(R.string.task_open);
            tvStatus.setBackgroundResource(R.drawable.bg_shape_task_status_gold_orange);
        } else if (2 == type) {
            // The view model is asked for the config bean with id 9. Without one, gold stays 1 and
            // the status shows the bare duration.
            AppGoldConfig.ConfigBean configBean = viewModel.getConfigBean(9);
            int gold = 1;
            if (configBean != null) {
                gold = configBean.getGoldGranularityValue();
            }
            holder.setText(R.id.tv_desc, Html.fromHtml(context.getString(R.string.usage_app, item.usageTime)));
            holder.setText(R.id.tv_subtitle,
                    Html.fromHtml(context.getString(R.string.gold_bonus_earned,
                            item.bonus)));
            // For example, a duration of 5 and a granularity of 10 display 50; concatenating with
            // "" turns the number into a string for the format argument.
            tvStatus.setText(context.getString(R.string.task_get_gold_variable, item.getDuration() * gold + ""));
            tvStatus.setBackgroundResource(R.drawable.bg_shape_task_status_gold_red);
        } else {
            holder.setText(R.id.tv_desc, Html.fromHtml(context.getString(R.string.usage_app, item.usageTime)));
            holder.setTextRes(R.id.tv_subtitle, R.string.daily_activit_reminder);
            tvStatus.setText(R.string.task_not_open);
            tvStatus.setBackgroundResource(R.drawable.bg_shape_task_status_gold_gray);
        }

        // Both branches are needed because recycled views keep the visibility set by an earlier
        // bind; indexOf scans the list on each bind.
        if (dataList.indexOf(item) == dataList.size() - 1) {
            // Last item, hide divider
            holder.getView(R.id.divider).setVisibility(View.INVISIBLE);
        } else {
            holder.getView(R.id.divider).setVisibility(View.VISIBLE);
        }
        TextView textView = (TextView) holder.getView(R.id.tv_desc);
        // Marking the TextView selected is what lets a marquee ellipsize run, if the layout sets
        // one.
        textView.setSelected(true);
    }
}
