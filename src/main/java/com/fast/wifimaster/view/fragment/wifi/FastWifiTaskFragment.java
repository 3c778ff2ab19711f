/*
 * Displays a task list whose rows open a lottery, a cash-reward popup or a check-in screen, and
 * lays a step guide over one row when an event bus message asks for it. initViews builds the list
 * and fetches the FastWifiViewModel scoped to the host activity, so it must run before any click
 * or event handler, because they all read taskViewModel. A guide request flows onEventMsg →
 * showGuide → showGuideOverlay. A tap on the overlay then reaches the same openSignIn or
 * showRedEnvelopes paths that row clicks use, with first set to true. Reward callbacks end in
 * refreshTasks, which reloads withdraw info through the view model.
 */
package com.fast.wifimaster.view.fragment.wifi;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.fast.wifimaster.R;
import com.fast.wifimaster.core.guide.ConfigManager;
import com.fast.wifimaster.core.guide.GuideIconComponent;
import com.fast.wifimaster.core.guide.GuideHighlightShape;
import com.fast.wifimaster.core.guide.GuideMarginComponent;
import com.fast.wifimaster.function.network.AppGoldConfig;
import com.fast.wifimaster.gold.home.FastWifiViewModel;
import com.fast.wifimaster.view.adapter.TaskListAdapter;
import com.fast.wifimaster.view.dialog.CoinRewardRookieDialog;
import com.lib.common.base.BaseFragment;
import com.lib.common.base.adapter.OnItemClickListener;
import com.lib.common.eventbus.EventBusHelper;
import com.lib.common.eventbus.EventMessage;
import com.lib.common.utils.ClickGuard;
import com.lib.common.utils.DensityUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fast.wifimaster.core.stats.EventTracker;
import com.to.withdraw.WithdrawManager;
import com.to.withdraw.WithdrawTaskBase;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FastWifiTaskFragment extends BaseFragment implements OnItemClickListener<TaskListAdapter.TaskItem> {

    /**
     * Filled by FastWifiTaskFragment_ViewBinding and set back to null when that binding is
     * unbound.
     */
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private TaskListAdapter adapter;

    /**
     * Null until initViews runs; shared with any other component that asks the same activity for
     * this view model class.
     */
    private FastWifiViewModel taskViewModel;
    /**
     * Set to true when the overlay is tapped and reset in onShown, so onDismiss can tell a
     * tap-driven dismissal from any other.
     */
    private boolean guideClicked;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fast_wifi_task_list_new;
    }

    @Override
    protected void initViews(@NonNull View view) {
        super.initViews(view);
        // Paired with the unregister in onDestroy; onEventMsg only receives messages between the
        // two calls.
        EventBusHelper.register(this);
        adapter = new TaskListAdapter(getActivity(), TaskListAdapter.createTasks());
        adapter.setOnItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(adapter);
        // Using the activity as owner returns the same instance for every fragment of that
        // activity; getActivity() must be non-null here.
        taskViewModel = new ViewModelProvider(getActivity()).get(FastWifiViewModel.class);
    }

    /**
     * Maps the request type to a row: type 3 highlights child index 2 and type 4 highlights index
     * 1. getChildAt counts the children that are currently laid out, so it returns early when that
     * row has no view yet.
     */
    private void showGuide(int type) {
        int position = 3 == type ? 2 : 1;
        View view = mRecyclerView.getChildAt(position);
        if (view == null) {
            return;
        }
        View mIndicator = getActivity().findViewById(R.id.layout_indicator);
        SmartRefreshLayout mRefreshLayout = getActivity().findViewById(R.id.refresh_layout);
        NestedScrollView mScrollView = getActivity().findViewById(R.id.scroll_view);
        // 当指示器位置超出刷新控件时，滚动布局
        int[] location = new int[2];
        mIndicator.getLocationOnScreen(location);
        // y is the bottom edge of the indicator in screen pixels; for example, top 1800 plus
        // height 120 gives 1920, and with a refresh layout 1700 tall the scroll view moves up by
        // 220.
        int y = location[1] + mIndicator.getHeight();
        if (y > mRefreshLayout.getHeight()) {
            mScrollView.scrollBy(0, y - mRefreshLayout.getHeight());
        }
        // Passes the row index rather than the request type, so showGuideOverlay sees 2 for the
        // sign-in row and 1 for the red-envelope row.
        showGuideOverlay(position, view);
    }

    private void showGuideOverlay(int type, View view) {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(view);
        builder.궤(150);
        builder.눼(DensityUtils.dpToPx(16.0F));
        builder.뒈(false);
        builder.궤(!ConfigManager.getInstance().isNewUser());
        builder.눼(false);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onDismiss() {
                // Dismissal always clears the shown flag; only a dismissal without a tap, for a
                // user who is not new, also marks the guide as shown and reloads withdraw info.
                ConfigManager.getInstance().setGuideShown(false);
                if (!guideClicked && !ConfigManager.getInstance().isNewUser()) {
                    ConfigManager.getInstance().markGuideShown();
                    taskViewModel.loadWithdrawInfo();
                }
            }

            @Override
            public void onShown() {
                // Cleared on every show so that a tap on an earlier guide cannot affect this
                // guide's dismissal.
                guideClicked = false;
                ConfigManager.getInstance().setGuideShown(true);
            }
        });
        // Index 2 gets text_guide_2 and any other index gets text_guide_1, matching the branch in
        // the click listener below.
        int text = 2 == type ? R.string.text_guide_2 : R.string.text_guide_1;
        builder.궤(new GuideMarginComponent(5, 48, 0, 0));
        builder.궤(new GuideIconComponent(2, 32, 0, -8, R.drawable.ic_guide, text));
        builder.궤(new GuideHighlightShape(view.getWidth(), view.getHeight()));
        Guide guide = builder.createGuide();
        guide.궤(true);
        guide.show(getActivity());
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before guide.궤() so that any onDismiss that call triggers already sees the
                // tap and skips its non-tap branch.
                guideClicked = true;
                guide.궤();
                if (2 == type) {
                    openSignIn(true);
                    EventTracker.event("click_newbie_guide_enter_sign_in").send();
                } else {
                    // 打开领红包弹窗
                    showRedEnvelopes(true);
                    EventTracker.event("click_newbie_guide_enter_red_envelopes").send();
                }
            }
        };
        // The same listener is attached to three activity-level views, so a tap on any of them
        // behaves identically.
        getActivity().findViewById(R.id.lottieFingerGuide).setOnClickListener(listener);
        getActivity().findViewById(R.id.tvGuideTips).setOnClickListener(listener);
        getActivity().findViewById(R.id.vGuideEmpty).setOnClickListener(listener);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMsg(@NonNull EventMessage<Integer> message) {
        // Messages with any code other than 267 are ignored; of the accepted ones, only data 3 or
        // 4 starts a guide.
        if (267 != message.getCode()) {
            return;
        }
        int type = (int) message.getData();
        if (3 == type || 4 == type) {
            showGuide(type);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Override
    public void onItemClick(int position, TaskListAdapter.TaskItem item) {
        // Every click is dropped while ClickGuard reports it is not allowed.
        if (!ClickGuard.getInstance().isAllowed()) {
            return;
        }
        // The arrow switch has no default, so item types other than 0, 1 and 2 do nothing.
        switch (item.type) {
            case 0 -> {
                openLuckDraw();
                EventTracker.event("click_main_luck_draw").send();
            }
            case 1 -> {
                showRedEnvelopes(false);
                EventTracker.event("click_main_red_envelopes").send();
            }
            case 2 -> {
                openSignIn(false);
                EventTracker.event("click_main_sign_in").send();
            }
        }
    }

    private void showRedEnvelopes(boolean first) {
        // Shows the popup only when a config bean exists for 7 and the countdown value is exactly
        // 0. A null value or a value such as 5 returns silently, and in that case a guided call
        // also skips the guide reset below.
        AppGoldConfig.ConfigBean bean = taskViewModel.getConfigBean(7);
        if (bean == null || taskViewModel.countDownFinishLiveData.getValue() == null ||
                0 != taskViewModel.countDownFinishLiveData.getValue()) {
            return;
        }
        // All three callbacks end in refreshTasks; onProgress also refreshes the balance and the
        // countdown before that.
        WithdrawManager.getInstance().showCashReward(getActivity(), bean.getId(), new WithdrawTaskBase() {
            @Override
            public void execute() {
                refreshTasks();
            }

            @Override
            public void onError(String error) {
                refreshTasks();
            }

            @Override
            public void onProgress(float progress, float total) {
                taskViewModel.observeBalance();
                taskViewModel.loadCountDown();
                refreshTasks();
            }
        });
        // The guide step is finished as soon as the reward is requested, not when it
        // finishes.
        if (first) {
            ConfigManager.getInstance().dismissGuide();
            ConfigManager.getInstance().resetGuide();
        }
        // Logged only after the gate above has passed and the popup has been requested.
        EventTracker.event("show_red_envelopes_popon").send();
    }

    private void openLuckDraw() {
        WithdrawManager.getInstance().showLottery(getActivity());
    }

    private void openSignIn(boolean first) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.anim_show, R.anim.anim_dismiss);
        Fragment fragment = new FastWifiCheckInFragment();
        Bundle args = new Bundle();
        // Carries first to the check-in fragment, so it can tell a guided entry from a normal row
        // click.
        args.putBoolean("args_is_guide", first);
        fragment.setArguments(args);
        // Replaces the main screen's check-in container content and adds to the back stack so back closes it.
        // Allowing state loss lets it commit after state was saved, but it may be lost on restore.
        transaction.replace(R.id.flFragmentCheckIn, fragment).addToBackStack(null).commitAllowingStateLoss();
    }

    private void refreshTasks() {
        // New users get the rookie dialog on every refresh; the guide is then marked as shown for
        // all users, and withdraw info is reloaded.
        if (ConfigManager.getInstance().isNewUser()) {
            CoinRewardRookieDialog.showDialog(getParentFragmentManager());
        }
        ConfigManager.getInstance().markGuideShown();
        taskViewModel.loadWithdrawInfo();
    }
}
