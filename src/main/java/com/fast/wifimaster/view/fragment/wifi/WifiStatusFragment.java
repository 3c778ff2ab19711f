/*
 * Renders the Wi-Fi status card in one of three states: Wi-Fi off, Wi-Fi on but not connected, or
 * connected with signal strength and a speed-up entry. Three observers on the activity-scoped
 * WifiViewModel store state, the connected network and the scan list into fields. Each then calls
 * updateUi, which reads only those fields. Taps pass ClickGuard and either open other screens or,
 * for speed-up and Wi-Fi on, first ask for location permission. Widget refresh is two-stage: a
 * speed-up tap or a WifiOptimizeEvent marks autoSpeedupPending, and widgetUpdateTask, posted 500
 * ms after every resume, refreshes the widget once and clears the mark.
 */
package com.fast.wifimaster.view.fragment.wifi;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.fast.wifimaster.R;
import com.fast.wifimaster.core.event.WifiOptimizeEvent;
import com.fast.wifimaster.core.stats.EventTracker;
import com.fast.wifimaster.gold.home.WifiViewModel;
import com.fast.wifimaster.function.appwidget.AppWidgetHelper;
import com.fast.wifimaster.view.activity.WifiAntiRubNetActivity;
import com.fast.wifimaster.view.activity.WifiOptimizeActivity;
import com.fast.wifimaster.view.activity.WifiSpeedTestActivity;
import com.lib.common.base.BaseFragment;
import com.lib.common.eventbus.EventBusHelper;
import com.lib.common.utils.ClickGuard;
import com.lib.common.utils.DensityUtils;
import com.lib.common.utils.HandlerUtils;
import com.lib.common.utils.SharedPrefs;
import com.lib.common.utils.DateUtils;
import com.lib.common.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.to.wifimanager.ConnectedWifi;
import com.to.wifimanager.State;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WifiStatusFragment extends BaseFragment {

    @BindView(R.id.tv_status_title)
    TextView mTvStatusTitle;
    @BindView(R.id.tv_status_subtitle)
    TextView mTvStatusSubtitle;
    @BindView(R.id.iv_status)
    ImageView mIvStatus;
    @BindView(R.id.lay_speedup)
    ViewGroup mSpeedupLay;
    @BindView(R.id.lottie_anim_speedup)
    LottieAnimationView mLottieSpeedup;
    @BindView(R.id.tv_speedup)
    TextView mTvSpeedup;
    @BindView(R.id.btn_speedup_or_open)
    TextView mBtnSpeedupOrOpen;
    @BindView(R.id.lay_strength_status)
    ViewGroup mStrengthStatusLay;
    @BindView(R.id.tv_strength_title)
    TextView mTvStrengthTitle;

    private WifiViewModel viewModel;
    /**
     * Null until stateLiveData first emits; updateUi leaves the views unchanged for null or for
     * states other than DISABLED and ENABLED.
     */
    private State wifiState;
    private ConnectedWifi currentWifi;
    private List<ConnectedWifi> wifiList;
    /**
     * Consumed by widgetUpdateTask; once set, it stays true until a resumed run of that task
     * refreshes the widget.
     */
    private boolean autoSpeedupPending = false;
    /**
     * Copied from the last WifiOptimizeEvent. onResume turns it into autoSpeedupPending only on a
     * day that shouldAutoUpdateWidget allows.
     */
    private boolean pendingRefresh;

    /**
     * Runs with a delay, so it checks isResumed. If the fragment pauses within the 500 ms, the
     * flag survives and the next resume tries again.
     */
    private Runnable widgetUpdateTask = () -> {
        if (autoSpeedupPending && isResumed()) {
            AppWidgetHelper.getInstance().refresh(requireContext(), true);
            autoSpeedupPending = false;
        }
    };

    @OnClick({R.id.btn_speedup_or_open, R.id.lay_wifi_info, R.id.lay_network_status, R.id.iv_status, R.id.tv_status_title, R.id.tv_status_subtitle, R.id.lay_speed_status})
    public void onClick(View view) {
        // Taps that ClickGuard rejects are dropped before any handling.
        if (!ClickGuard.getInstance().isAllowed()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_speedup_or_open:
                handleSpeedupClick();
                break;
            case R.id.lay_wifi_info:
                openWifiDetail();
                break;
            case R.id.lay_network_status:
                startSpeedTest();
                EventTracker.event("click_main_speed_test").send();
                break;
            // The title, subtitle and icon behave like the Wi-Fi info area and open the same
            // detail screen.
            case R.id.tv_status_title:
            case R.id.tv_status_subtitle:
            case R.id.iv_status:
                openWifiDetail();
                break;
            case R.id.lay_speed_status:
                openAntiRubNet();
                EventTracker.event("click_main_protect_net").send();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews.
        EventBusHelper.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the widget was already auto-updated today, pendingRefresh stays true and is checked
        // again on later resumes.
        if (pendingRefresh  && shouldAutoUpdateWidget()) {
            pendingRefresh = false;
            autoSpeedupPending = true;
        }
        // Posted on every resume; without a pending flag the task does nothing.
        HandlerUtils.postDelayed(widgetUpdateTask, 500L);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWifiOptimizeFinish(WifiOptimizeEvent event) {
        // Delivered on the main thread because updateUi touches views; the redraw picks up the
        // boost percent set by WifiOptimizeActivity.
        pendingRefresh = event.needRefresh;
        updateUi();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fast_wifi_status;
    }

    @Override
    protected void initViews(View rootView) {
        super.initViews(rootView);
        EventBusHelper.register(this);
        viewModel = new ViewModelProvider(getActivity()).get(WifiViewModel.class);
        viewModel.connectedWifiLiveData.observe(this, new Observer<ConnectedWifi>() {
            @Override
            public void onChanged(ConnectedWifi connectedWifi) {
                currentWifi = connectedWifi;
                // The match from the scan list replaces the connected entry before drawing, so the
                // UI shows the scan list's entry for the same SSID.
                syncCurrentWifi();
                updateUi();
            }
        });
        viewModel.stateLiveData.observe(this, new Observer<State>() {
            @Override
            public void onChanged(State newState) {
                wifiState = newState;
                updateUi();
                // Events are sent on every DISABLED or ENABLED emission, including repeats; other
                // states only redraw.
                if (wifiState == State.DISABLED) {
                    EventTracker.event("wifi_off").send();
                } else if (wifiState == State.ENABLED) {
                    EventTracker.event("wifi_on").send();
                }
            }
        });
        viewModel.wifiListLiveData.observe(this, new Observer<List<ConnectedWifi>>() {
            @Override
            public void onChanged(List<ConnectedWifi> wifiList) {
                WifiStatusFragment.this.wifiList = wifiList;
                syncCurrentWifi();
                updateUi();
            }
        });
    }

    private void openAntiRubNet() {
        WifiAntiRubNetActivity.launch(getActivity());
    }

    private void startSpeedTest() {
        // 获取写入手机存储权限
        addDisposable(new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            WifiSpeedTestActivity.start(getActivity());
                        } else {
                            ToastUtils.show("App需要授予存储权限测速!");
                        }
                    }
                }));
    }

    private void handleSpeedupClick() {
        // Wi-Fi off turns it on through the view model. Wi-Fi on needs a current network to run
        // speed-up. Wi-Fi on without a network, or a null state, does nothing.
        if (wifiState == State.DISABLED) {
            toggleWifi();
        } else if (wifiState == State.ENABLED && currentWifi != null) {
            runSpeedup();
            // 初次加速需要更新一下widget
            if (shouldAutoUpdateWidget()) {
                autoSpeedupPending = true;
            }
        }
    }

    private void openWifiDetail() {
        // The network is passed under the key "wifi" and the detail fragment replaces the
        // flFragmentDetail container on the back stack, so Back returns here.
        // commitAllowingStateLoss lets the commit go through after the activity state is saved.
        if (currentWifi != null) {
            Fragment fragment = new WifiDetailFragment();
            Bundle args = new Bundle();
            args.putSerializable("wifi", (Serializable) currentWifi);
            fragment.setArguments(args);
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.slide_up_in, R.anim.slide_up_out)
                    .replace(R.id.flFragmentDetail, fragment)
                    .addToBackStack(null)
                    .commitAllowingStateLoss();
        }
    }

    private void runSpeedup() {
        requestLocationPermission(new Runnable() {
            @Override
            public void run() {
                // After permission, the connected network is reread from the view model so the
                // optimize screen gets the current name. The second check covers a reread that
                // returned null.
                if (currentWifi != null) {
                    currentWifi = viewModel.getConnectedWifi();
                    updateUi();
                }
                if (currentWifi != null) {
                    WifiOptimizeActivity.start(getActivity(), currentWifi.name(), false);
                }
            }
        });
    }

    private boolean shouldAutoUpdateWidget() {
        // True when the stored time is not today, including when 0L is returned as the fallback
        // for a missing value, so the widget auto-update happens at most once per calendar day.
        return !DateUtils.isToday(SharedPrefs.getInstance("cleaner_cache").getLong("sp_key_auto_widget_time", 0L));
    }

    private void toggleWifi() {
        requestLocationPermission(new Runnable() {
            @Override
            public void run() {
                viewModel.connect();
            }
        });
    }

    /**
     * 用WiFi列表中SSID相同的条目替换当前WiFi
     */
    private void syncCurrentWifi() {
        // Only the first scan entry whose SSID equals the current one is used; with no match,
        // currentWifi is kept as it is.
        if (currentWifi == null || wifiList == null || wifiList.isEmpty()) {
            return;
        }
        for (ConnectedWifi wifi : wifiList) {
            if (currentWifi.SSID().equals(wifi.SSID())) {
                currentWifi = wifi;
                return;
            }
        }
    }

    private void updateUi() {
        View rootView = getView();
        if (wifiState == State.DISABLED) {
            mTvStatusTitle.setText(R.string.dashboard_wifi_disable);
            // Red title for Wi-Fi off. The speed-up area stays visible without a background so it
            // can hold the "enable" button.
            mTvStatusTitle.setTextColor(0xFFEE0000);
            mTvStatusSubtitle.setText(R.string.dashboard_tap_enable);
            mIvStatus.setImageResource(R.drawable.wifi_master_ic_disabled);

            mSpeedupLay.setVisibility(View.VISIBLE);
            mSpeedupLay.setBackground(null);
            mLottieSpeedup.cancelAnimation();
            mLottieSpeedup.setVisibility(View.INVISIBLE);
            mTvSpeedup.setVisibility(View.INVISIBLE);

            mBtnSpeedupOrOpen.setVisibility(View.VISIBLE);
            mBtnSpeedupOrOpen.setText(R.string.dashboard_enable_wifi);

            mTvStrengthTitle.setVisibility(View.GONE);
            mStrengthStatusLay.setVisibility(View.GONE);

            rootView.setPadding(0, 0, 0, 0);
        } else if (wifiState == State.ENABLED) {
            // Enabled but not connected: the speed-up area and strength row are hidden, and 12 dp
            // of bottom padding is added. The other states reset it to zero.
            if (currentWifi == null) {
                mTvStatusTitle.setText(R.string.dashboard_wifi_enable);
                mTvStatusTitle.setTextColor(0xFF3C3C3C);
                mTvStatusSubtitle.setText(R.string.dashboard_disconnected);
                mIvStatus.setImageResource(R.drawable.wifi_master_ic_wifi_list);

                mSpeedupLay.setVisibility(View.GONE);
                mLottieSpeedup.cancelAnimation();
                mLottieSpeedup.setVisibility(View.INVISIBLE);
                mTvSpeedup.setVisibility(View.INVISIBLE);

                mBtnSpeedupOrOpen.setVisibility(View.INVISIBLE);
                mBtnSpeedupOrOpen.setText(R.string.dashboard_open_wifi);

                mTvStrengthTitle.setVisibility(View.GONE);
                mStrengthStatusLay.setVisibility(View.GONE);

                rootView.setPadding(0, 0, 0, DensityUtils.dpToPx(12.0F));
            } else {
                mTvStatusTitle.setText(R.string.dashboard_connected);
                mTvStatusTitle.setTextColor(0xFF3C3C3C);
                mTvStatusSubtitle.setText(currentWifi.name());
                mIvStatus.setImageResource(getSignalIconRes());

                mSpeedupLay.setVisibility(View.VISIBLE);
                mSpeedupLay.setBackgroundResource(R.drawable.wifi_master_bg_speedup);
                mLottieSpeedup.playAnimation();
                mLottieSpeedup.setVisibility(View.VISIBLE);
                mTvSpeedup.setVisibility(View.VISIBLE);
                // The optimized text shows only after WifiOptimizeActivity reports completion with
                // a positive boost. For example, a boost of 30 is passed as "30%".
                if (WifiOptimizeActivity.optimizeDone && WifiOptimizeActivity.boostPercent > 0) {
                    mTvSpeedup.setText(getString(R.string.dashboard_optimized, WifiOptimizeActivity.boostPercent + "%"));
                } else {
                    mTvSpeedup.setText(R.string.dashboard_optimize_now);
                }

                mBtnSpeedupOrOpen.setVisibility(View.VISIBLE);
                mBtnSpeedupOrOpen.setText(R.string.dashboard_speedup);

                mTvStrengthTitle.setVisibility(View.VISIBLE);
                mStrengthStatusLay.setVisibility(View.VISIBLE);
                int level = currentWifi.level();

                // RSSI is clamped to 0% at -100 or below and 100% at -55 or above, then mapped
                // linearly with integer division. For example, -80 gives (20 × 100) / 45 = 44%,
                // and -56 gives 4400 / 45 = 97%.
                if (level <= -100) {
                    mTvStrengthTitle.setText("0%");
                } else if (level >= -55) {
                    mTvStrengthTitle.setText("100%");
                } else {
                    // 将RSSI映射到0-100范围
                    // -100 -> 0, -55 -> 100
                    int percentage = ((level - (-100)) * 100) / 45;
                    mTvStrengthTitle.setText(percentage + "%");
                }

                rootView.setPadding(0, 0, 0, 0);
            }
        }
    }

    private int getSignalIconRes() {
        int level;
        // Above -55 the level is 5. Otherwise it is (rssi + 100) × 4 / 45. For example, -80 gives
        // 1, -70 gives 2, -60 gives 3 and -55 gives 4. Levels 0 and 1, and negative results below
        // -100, fall back to the level0 icon, while 4 and 5 share the level4 icon.
        if (currentWifi.level() > -55) {
            level = 5;
        } else {
            level = ((currentWifi.level() + 100) * 4) / 45;
        }
        int resId = R.drawable.wifi_master_ic_level0;
        switch (level) {
            case 2:
                resId = R.drawable.wifi_master_ic_level2;
                break;
            case 3:
                resId = R.drawable.wifi_master_ic_level3;
                break;
            case 4:
            case 5:
                resId = R.drawable.wifi_master_ic_level4;
                break;
        }
        return resId;
    }

    private void requestLocationPermission(final Runnable action) {
        // The action runs only if the location permission is granted; a denial shows a toast and
        // drops the action.
        addDisposable(new RxPermissions(this)
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            action.run();
                        } else {
                            ToastUtils.show("App需要授予定位权限扫描附近WiFi!");
                        }
                    }
                }));
    }

}
