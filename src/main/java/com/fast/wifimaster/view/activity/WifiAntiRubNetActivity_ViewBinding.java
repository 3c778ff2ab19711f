/*
 * Binds and releases WifiAntiRubNetActivity's five view fields: the constructor looks up each id
 * in the source view and assigns it cast to the field's type, and unbind drops the activity
 * reference and nulls those fields.
 */
package com.fast.wifimaster.view.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.fast.wifimaster.R;
import com.fast.wifimaster.view.widget.CommonHeaderView;

public class WifiAntiRubNetActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as already cleared.
     */
    private WifiAntiRubNetActivity target;

    @UiThread
    public WifiAntiRubNetActivity_ViewBinding(WifiAntiRubNetActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and
        // the field description is used in that error message.
        target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'mHeaderView'", CommonHeaderView.class);
        target.mScanningLay = Utils.findRequiredViewAsType(source, R.id.lay_scanning, "field 'mScanningLay'", ViewGroup.class);
        target.mLottieAntiRub = Utils.findRequiredViewAsType(source, R.id.lottie_anti_rub, "field 'mLottieAntiRub'", LottieAnimationView.class);
        target.mTvScannedDevices = Utils.findRequiredViewAsType(source, R.id.tv_scanned_devices, "field 'mTvScannedDevices'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_device, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WifiAntiRubNetActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields so any later unbind call fails at the guard.
        this.target = null;

        target.mHeaderView = null;
        target.mScanningLay = null;
        target.mLottieAntiRub = null;
        target.mTvScannedDevices = null;
        target.mRecyclerView = null;
    }
}
