/*
 * Binds a fixed three-row task list whose status badges are driven by LiveData in the
 * activity-scoped FastWifiViewModel. The observers refresh rows by hard-coded positions 0, 1 and
 * 2, which only line up with the list order produced by createTasks. Countdown and lottery changes
 * pass payloads, so onBindViewHolder updates a single text view; config and finish changes trigger
 * a full bind, where convert dispatches on TaskItem.type to a per-task binder.
 */
package com.fast.wifimaster.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.fast.wifimaster.R;
import com.fast.wifimaster.gold.home.FastWifiViewModel;
import com.fast.wifimaster.function.network.CheckInConfig;
import com.lib.common.base.adapter.BaseRecyclerAdapter;
import com.lib.common.base.adapter.BaseRecyclerHolder;
import com.lib.common.utils.TimeFormatter;
import com.to.base.network2.LotteryActivityConfig;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 任务列表
 */

public class TaskListAdapter extends BaseRecyclerAdapter<TaskListAdapter.TaskItem> {
    private FastWifiViewModel viewModel;

    public TaskListAdapter(FragmentActivity activity, List<TaskItem> items) {
        super(activity, R.layout.adapter_home_task, items);
        viewModel = new ViewModelProvider(activity).get(FastWifiViewModel.class);

        // Listen for configuration changes and update the "Watch Video" task
        viewModel.networkConfigLiveData.observe(activity, new Observer<CheckInConfig>() {
            @Override
            public void onChanged(CheckInConfig networkConfig) {
                // A full rebind re-runs bindAdTask with the new config.
                notifyItemChanged(2); // The index of "Watch Video" task is 2
            }
        });
        // Listen for changes in the finish status and update the "Get Gold" task
        viewModel.countDownFinishLiveData.observe(activity, new Observer<Integer>() {
            @Override
            public void onChanged(Integer finish) {
                // A full rebind re-runs bindCoinTask, which chooses the badge state from the
                // finish value.
                notifyItemChanged(1); // The index of "Get Gold" task is 1
            }
        });
        // Listen for changes in the countdown seconds and update the "Get Gold" task
        viewModel.countDownSecondsLiveData.observe(activity, new Observer<Integer>() {
            @Override
            public void onChanged(Integer countdown) {
                // The countdown value goes as a payload, so onBindViewHolder only rewrites the
                // status text for position 1.
                notifyItemChanged(1, countdown);
            }
        });
        // Listen for changes in the lottery and update the "Spin Earn Gold" task
        viewModel.lotteryLiveData.observe(activity, new Observer<LotteryActivityConfig>() {
            @Override
            public void onChanged(LotteryActivityConfig config) {
                // The display value goes as a payload and is formatted into the wheel title for
                // position 0.
                notifyItemChanged(0, config.getDisplayValue());
            }
        });
    }

    // Bind "Watch Video for Coins" task
    private void bindAdTask(BaseRecyclerHolder holder) {
        // A missing config hides the badge. If the user has already checked in today, unclaimedDay
        // stays null and the row shows the gray "have get" state, disabled. Otherwise it shows the
        // first unclaimed day's prize.
        TextView tvStatus = (TextView) holder.getView(R.id.tv_status);
        CheckInConfig config = viewModel.networkConfigLiveData.getValue();
        if (config == null) {
            tvStatus.setVisibility(View.INVISIBLE);
            return;
        }

        // Get the first day that has not yet been received
        CheckInConfig.CheckInDay unclaimedDay = null;
        if (!config.isCheckedInToday()) {
            unclaimedDay = config.getFirstUnclaimedDay();
        }

        if (unclaimedDay != null) {
            // 1. Display the reward
            tvStatus.setBackgroundResource(R.drawable.bg_shape_task_status_gold_red);
            // "0.##" drops trailing zeros and keeps at most two decimals: 3.0 shows as 3, 2.5 as
            // 2.5 and 1.257 as 1.26.
            tvStatus.setText(context.getString(R.string.task_get_gold_variable, new DecimalFormat("0.##").format(unclaimedDay.getPrizeValue())));
            // The enabled state is set in both branches because a recycled view keeps the previous
            // one.
            holder.itemView.setEnabled(true);
        } else {
            // 2. Checked in
            tvStatus.setBackgroundResource(R.drawable.bg_shape_task_status_gold_gray);
            tvStatus.setText(R.string.task_have_get);
            holder.itemView.setEnabled(false);
        }
        tvStatus.setVisibility(View.VISIBLE);
    }

    // Bind "Spin Earn Gold" task
    public void bindIdleTask(BaseRecyclerHolder holder) {
        // This task needs no view model data, so its badge is always red with the spin text.
        TextView tvStatus = (TextView) holder.getView(R.id.tv_status);
        tvStatus.setBackgroundResource(R.drawable.bg_shape_task_status_gold_red);
        tvStatus.setVisibility(View.VISIBLE);
        tvStatus.setText(R.string.task_spin);
    }

    // Bind "Collect Gold" task
    public void bindCoinTask(BaseRecyclerHolder holder) {
        TextView tvStatus = (TextView) holder.getView(R.id.tv_status); // Get status view
        // The finish value has three meanings: negative means already collected, 0 means ready to
        // collect, and positive is the seconds left in the countdown.
        Integer finish = viewModel.countDownFinishLiveData.getValue();

        if (finish == null) {
            tvStatus.setVisibility(View.INVISIBLE); // Hide if no data
            return;
        }

        if (finish < 0) { // Not available
            tvStatus.setBackgroundResource(R.drawable.bg_shape_task_status_gold_gray);
            tvStatus.setTag(null);
            tvStatus.setText(R.string.task_have_get);
            holder.itemView.setEnabled(false);
        } else if (finish == 0) { // Ready to collect
            tvStatus.setBackgroundResource(R.drawable.bg_shape_task_status_gold_red);
            tvStatus.setTag(null);
            tvStatus.setText(R.string.task_get);
            holder.itemView.setEnabled(true);
        } else { // Counting down
            // The tag marks a badge already in countdown state, so the yellow background is
            // applied only on the first countdown bind. The other branches clear the tag so the
            // next countdown applies yellow again.
            if (tvStatus.getTag() == null) {
                tvStatus.setBackgroundResource(R.drawable.bg_shape_task_status_gold_yellow);
            }
            tvStatus.setTag(R.drawable.bg_shape_task_status_gold_yellow);
            tvStatus.setText(TimeFormatter.formatSeconds(finish));
            holder.itemView.setEnabled(false);
        }

        tvStatus.setVisibility(View.VISIBLE); // Show the view
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerHolder holder, int position, @NonNull List<Object> payloads) {
        // Without payloads the base class performs a full bind. With payloads only the first one
        // is used, and positions other than 0 and 1 keep their current content.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            if (1 == position) {
                // For example, a countdown payload of 75 sets tv_status to
                // TimeFormatter.formatSeconds(75) and touches nothing else on the row.
                holder.setText(R.id.tv_status, TimeFormatter.formatSeconds((Integer) payloads.get(0)));
            } else if (position == 0) {
                holder.setText(R.id.tv_title, context.getString(R.string.wheel_title, payloads.get(0)));
            }
        }
    }

    @Override
    public void convert(BaseRecyclerHolder holder, TaskItem item) {
        holder.setImage(R.id.iv_icon, item.iconRes);
        holder.setTextRes(R.id.tv_title, item.titleRes);
        holder.setTextRes(R.id.tv_subtitle, item.descRes);
        int badgeRes = item.badgeRes;
        // -1 is the no-badge value from the four-argument constructor; passing null clears any
        // badge left over from a recycled row.
        holder.setImage(R.id.rightIconImageView, badgeRes == -1 ? null : ContextCompat.getDrawable(context, badgeRes));
        // Types other than 0, 1 and 2 get only the shared icon, title, subtitle and badge.
        switch (item.type) {
            case 0:
                bindIdleTask(holder);
                break;
            case 1:
                bindCoinTask(holder);
                break;
            case 2:
                bindAdTask(holder);
                break;
        }

        // Hiding the divider on the last row needs the explicit else, because recycled views keep
        // earlier visibility.
        if (dataList.indexOf(item) == dataList.size() - 1) {
            // Last item, hide divider
            holder.getView(R.id.divider).setVisibility(View.INVISIBLE);
        } else {
            holder.getView(R.id.divider).setVisibility(View.VISIBLE);
        }
    }

    /**
     * type selects the binder used in convert, and the other fields are resource ids shown in the
     * row; badgeRes is -1 when there is no badge.
     */
    public static class TaskItem {
        public int type;
        public int iconRes;
        public int titleRes;
        public int descRes;
        public int badgeRes;

        public TaskItem(int type, int iconRes, int titleRes, int descRes) {
            this(type, iconRes, titleRes, descRes, -1);
        }

        public TaskItem(int type, int iconRes, int titleRes, int descRes, int badge) {
            this.type = type;
            this.iconRes = iconRes;
            this.titleRes = titleRes;
            this.descRes = descRes;
            this.badgeRes = badge;
        }

    }

    /**
     * The order here must stay 0, 1, 2, because the observers and the payload bind address rows by
     * those positions.
     */
    public static List<TaskItem> createTasks() {
        List<TaskItem> items = new ArrayList<>();

        // Add "Spin Earn Gold" task
        items.add(new TaskItem(0,
                R.drawable.ic_task_wheel,
                R.string.wheel_title,
                R.string.wheel_desc));

        // Add "Collect Gold" task
        items.add(new TaskItem(1,
                R.drawable.ic_task_coin,
                R.string.wait_collect,
                R.string.task_get_gold_desc,
                R.drawable.ic_gold));

        // Add "Watch Video to Receive Gold" task
        items.add(new TaskItem(2,
                R.drawable.ic_task_video,
                R.string.task_watch_video,
                R.string.task_get_gold_video,
                R.drawable.ic_gold_video));

        return items;
    }

}
