/*
 * Shows the app's main header, with its logo image and subtitle text bound into two fields and
 * fragment_wifi_main as its layout.
 */
package com.fast.wifimaster.view.fragment.wifi;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fast.wifimaster.R;
import com.lib.common.base.BaseFragment;

public class WifiMainFragment extends BaseFragment {

    @BindView(R.id.iv_app_name)
    ImageView mIvAppName;
    @BindView(R.id.tv_app_name_subtitle)
    TextView mTvAppSubtitle;

    protected int getLayoutId() {
        return R.layout.fragment_wifi_main;
    }
}
