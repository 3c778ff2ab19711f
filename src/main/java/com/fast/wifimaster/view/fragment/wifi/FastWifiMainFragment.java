/*
 * Sets up the main Wi-Fi screen. It shares an activity-scoped FastWifiViewModel, wires
 * pull-to-refresh, and picks the child fragment that fills the fl container. Each value from
 * refreshLiveData schedules a delayed refreshAll through refreshRunnable, and both pull-to-refresh
 * and onDestroy cancel it. Values from withdrawInfoLiveData control a notice inflated from a
 * ViewStub, whose clickable tail opens the withdraw page. That page reports back through
 * withdrawCallback, which refreshes the balance on progress and pushes a check-in fragment on
 * start. The event bus registration made in initViews is undone in onDestroy.
 */
package com.fast.wifimaster.view.fragment.wifi;

import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.fast.wifimaster.R;
import com.fast.wifimaster.gold.home.FastWifiViewModel;
import com.fast.wifimaster.view.dialog.NewUserRewardDialog;
import com.lib.common.base.BaseFragment;
import com.lib.common.eventbus.EventBusHelper;
import com.lib.common.eventbus.EventMessage;
import com.lib.common.utils.HandlerUtils;
import com.to.base.common.TLog;
import com.lib.common.utils.DensityUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.to.base.config.FeatureSwitch;
import com.to.withdraw.AbstractTaskListener;
import com.to.withdraw.WithdrawInfo;
import com.to.withdraw.WithdrawManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FastWifiMainFragment extends BaseFragment {

    @BindView(R.id.wd_notify)
    ViewStub mVsWdNotify;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.fl)
    FrameLayout mFrameLayout;
    @BindView(R.id.wifi_task_fragment)
    ViewGroup mWifiTaskFragment;

    /**
     * Holds at most one pending timed refresh: it is removed before a replacement is created and
     * nulls itself once it has run.
     */
    private Runnable refreshRunnable;
    private FastWifiViewModel viewModel;
    /**
     * Stays null until the first positive withdraw amount; a ViewStub can be inflated only once,
     * so the inflated view is kept and only its visibility changes afterwards.
     */
    private View wdNotifyView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fast_wifi_main;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a scheduled refreshAll from firing after the fragment is destroyed.
        if(refreshRunnable!=null) HandlerUtils.removeCallbacks(refreshRunnable);
        // Pairs with the register call in initViews.
        EventBusHelper.unregister(this);
    }

    /**
     * Delivered on the main thread. Only code 267 is handled, and its Integer data must be exactly
     * 1 to show the reward dialog; other codes and values do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMsg(EventMessage<Integer> message) {
        int msg = message.getCode();
        switch (msg) {
            case 267:
                int loadState = message.getData();
                if (loadState == 1) {
                    // Uses the manager that holds this fragment, not the child manager used for
                    // the fl container.
                    NewUserRewardDialog.showDialog(getParentFragmentManager());
                }
                break;
        }
    }

    @Override protected void initViews(View view) {
        super.initViews(view);
        EventBusHelper.register(this);

        // Scoped to the activity, so other fragments in the same activity get this same instance
        // and see the same LiveData values.
        viewModel = new ViewModelProvider(getActivity()).get(FastWifiViewModel.class);

        //设置刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新wifi列表
                Fragment fragment = getChildFragmentManager().findFragmentById(R.id.fl);
                if(fragment instanceof WifiListFragment){
                    ((WifiListFragment)fragment).refreshWifiList();
                }

                // Cancels any pending timed refresh because refreshAll runs right away;
                // finishRefresh(800) hides the indicator 800 ms later without waiting for
                // refreshAll's results.
                if(refreshRunnable!=null) HandlerUtils.removeCallbacks(refreshRunnable);
                viewModel.refreshAll();
                mRefreshLayout.finishRefresh(800);
            }
        });

        // The task area is shown only when the online-earn switch is on; the same switch also
        // picks the fl child below.
        mWifiTaskFragment.setVisibility(FeatureSwitch.isOnlineEarnSwitch() ? View.VISIBLE : View.GONE);

        // Tied to the view lifecycle, so it stops with the view. Each emission replaces the
        // pending refresh: if 5000 arrives and then 3000 one second later, the first runnable is
        // removed and refreshAll runs about 3 s after the second value.
        viewModel.refreshLiveData.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer mill) {
                if(refreshRunnable!=null) HandlerUtils.removeCallbacks(refreshRunnable);
                refreshRunnable = new Runnable() {
                    @Override
                    public void run() {
                        TLog.d("FastWifiVM","时间到，开始刷新数据！");

                        viewModel.refreshAll();

                        refreshRunnable = null;
                    }
                };
                HandlerUtils.postDelayed(refreshRunnable, mill);
            }
        });

        viewModel.withdrawInfoLiveData.observe(getViewLifecycleOwner(), new Observer<WithdrawInfo>() {
            @Override
            public void onChanged(WithdrawInfo info) {
                // A null info leaves the notice as it is, without hiding it.
                if(info==null) return;
                updateWdNotify(info.getCurWithdrawCash());
            }
        });
        FragmentManager fragmentManager = getChildFragmentManager();
        // A child already in fl, such as one restored from saved state, makes both branches skip
        // the add, so no second copy is stacked.
        Fragment fragment = fragmentManager.findFragmentById(R.id.fl);

        ViewGroup.MarginLayoutParams flParams = (ViewGroup.MarginLayoutParams) mFrameLayout.getLayoutParams();
        // API 21 or higher plus the switch shows UsageStatsFragment with 12 dp side margins and an
        // 8 dp top margin; otherwise WifiListFragment gets only a 12 dp top margin.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && FeatureSwitch.isOnlineEarnSwitch()) {
            if(fragment==null) fragmentManager.beginTransaction().add(R.id.fl, new UsageStatsFragment()).commitAllowingStateLoss();
            flParams.setMarginStart(DensityUtils.dpToPx(12));
            flParams.setMarginEnd(DensityUtils.dpToPx(12));
            flParams.topMargin = DensityUtils.dpToPx(8);
        } else {
            flParams.topMargin =  DensityUtils.dpToPx(12);
            if(fragment==null) fragmentManager.beginTransaction().add(R.id.fl, new WifiListFragment()).commitAllowingStateLoss();
        }
        // The params object was changed in place; setting it again makes the container apply the
        // new margins.
        mFrameLayout.setLayoutParams(flParams);

    }

    /**
     * A positive amount shows the notice and rebuilds its text each time; zero or a negative
     * amount hides it, but only if it was ever inflated.
     */
    private void updateWdNotify(float money){
        if(money>0){
            if(wdNotifyView==null) wdNotifyView = mVsWdNotify.inflate();
            wdNotifyView.setVisibility(View.VISIBLE);
            TextView tvWdNotify = wdNotifyView.findViewById(R.id.tv_wd_notify);
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
            tvWdNotify.setMovementMethod(LinkMovementMethod.getInstance());
            String msg = getString(R.string.wd_notify_tips, String.valueOf(money));
            SpannableString span = new SpannableString(msg);
            // The span covers the last three characters of the formatted message: for a
            // 20-character message, indices 17 to 19 are clickable.
            span.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    WithdrawManager.getInstance().showWithdrawPage(getActivity(), withdrawCallback);
                }
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(0xFFFFFB27);
                    ds.setUnderlineText(true);
                }
            }, span.length()-3, span.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvWdNotify.setText(span);
        }else{
            if(wdNotifyView!=null) wdNotifyView.setVisibility(View.GONE);
        }
    }

    /**
     * Created with the fragment, before initViews sets viewModel, hence the null check in
     * onProgress.
     */
    private AbstractTaskListener withdrawCallback = new AbstractTaskListener() {
        @Override
        public void onProgress(float value, int status) {
            if(viewModel!=null) viewModel.refreshBalance();
        }

        @Override
        public void onError(String msg) {

        }

        @Override
        public void start() {
            // Returns if the fragment is detached. Otherwise it replaces flFragmentCheckIn in the
            // activity's manager, not the child manager, and the back-stack entry lets Back remove
            // the check-in fragment.
            FragmentActivity activity = getActivity();
            if(activity==null) return;
            FastWifiCheckInFragment checkInFragment = new FastWifiCheckInFragment();
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.rec_tabinfragment_in, R.anim.rec_tabinfragment_out)
                    .replace(R.id.flFragmentCheckIn, checkInFragment)
                    .addToBackStack(null)  //加入回退栈方便回退
                    .commitAllowingStateLoss();
        }
    };
}
