/*
 * Offers three shortcuts: deep clean, WiFi acceleration and phone cooling. Each one opens its own
 * activity when tapped. One click handler checks ClickGuard, routes by view id, starts the
 * matching screen and then sends a tracking event. Deep clean first asks for the external storage
 * write permission and starts its activity only once that is granted. The permission subscription
 * is handed to addDisposable, so the base fragment owns its lifetime.
 */
package com.fast.wifimaster.view.fragment.wifi;

import android.Manifest;
import android.view.View;

import butterknife.OnClick;

import com.fast.wifimaster.R;
import com.fast.wifimaster.core.stats.EventTracker;
import com.fast.wifimaster.view.activity.AccelerateActivity;
import com.fast.wifimaster.view.activity.CoolingActivity;
import com.fast.wifimaster.view.activity.DeepCleanActivity;
import com.lib.common.base.BaseFragment;
import com.lib.common.utils.ClickGuard;
import com.lib.common.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

/**
 * 只展示wifi加速和冷却，以及手机专属的文件清理
 */
public class WifiExtraFunctionsFragment extends BaseFragment {

    @OnClick({R.id.deep_clean_item, R.id.wifi_speed_item, R.id.phone_cool_item})
    public void onClick(View view) {
        // Returning here skips both the navigation and the tracking event, so a refused click
        // leaves no analytics trace.
        if (!ClickGuard.getInstance().isAllowed()) return;

        switch (view.getId()) {
            case R.id.deep_clean_item:
                startDeepClean();
                // The event is sent whatever the later permission result turns out to be, so it
                // counts taps rather than successful launches.
                EventTracker.event("click_main_deep_clean")
                        .send();
                break;
            case R.id.wifi_speed_item:
                // The false autoStart flag is passed unchanged to AccelerateActivity.start, as the
                // cooling shortcut does with CoolingActivity.start.
                openAccelerate(false);
                EventTracker.event("click_main_wifi_speed")
                        .send();
                break;
            case R.id.phone_cool_item:
                openCooling(false);
                EventTracker.event("click_main_phone_cool")
                        .send();
                break;
            default:
                break;
        }
    }

    private void openAccelerate(boolean autoStart) {
        AccelerateActivity.start(getActivity(), autoStart);
    }

    private void openCooling(boolean autoStart) {
        CoolingActivity.start(getActivity(), autoStart);
    }

    private void startDeepClean() {
        addDisposable(new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        // The activity is started from whatever activity hosts the fragment at the
                        // moment the permission result arrives.
                        if (granted) {
                            DeepCleanActivity.start(WifiExtraFunctionsFragment.this.getActivity());
                        } else {
                            ToastUtils.show("App需要授予存储权限深度清理!");
                        }
                    }
                }));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wifi_extra_functions;
    }
}
