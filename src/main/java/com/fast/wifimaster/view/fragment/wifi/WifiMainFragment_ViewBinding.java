/*
 * Looks up the header image and subtitle views by id and stores them in the fragment's fields,
 * checking each view's class. It installs no listeners, so unbind only clears target and the two
 * fields. A second call to unbind throws.
 */
package com.fast.wifimaster.view.fragment.wifi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fast.wifimaster.R;

public class WifiMainFragment_ViewBinding implements Unbinder {
    private WifiMainFragment target;

    @UiThread
    public WifiMainFragment_ViewBinding(WifiMainFragment target, View source) {
        this.target = target;

        target.mIvAppName = Utils.findRequiredViewAsType(source, R.id.iv_app_name, "field 'mIvAppName'", ImageView.class);
        target.mTvAppSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_app_name_subtitle, "field 'mTvAppSubtitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        final WifiMainFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAppName = null;
        target.mTvAppSubtitle = null;

    }
}
