/*
 * Password prompt for joining a Wi-Fi network, which is passed in as a serialized Wifi argument
 * and read back as a ConnectedWifi. setupViews loads the network and the activity-scoped
 * WifiViewModel. Clicks on confirm, close and the eye icon all go through onClick, gated by
 * ClickGuard. Confirm hands the typed password to viewModel.connect, then posts a ConnectWifiEvent
 * on success or shows a failure toast, and closes. Touches outside the dialog don't close it.
 */
package com.fast.wifimaster.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.fast.wifimaster.R;
import com.fast.wifimaster.core.event.ConnectWifiEvent;
import com.fast.wifimaster.gold.home.WifiViewModel;
import com.lib.common.base.BaseDialog;
import com.lib.common.utils.ClickGuard;
import com.lib.common.utils.ToastUtils;
import com.to.wifimanager.ConnectedWifi;
import com.to.wifimanager.Wifi;

import org.greenrobot.eventbus.EventBus;

public class WifiConnectDialog extends BaseDialog {
    @BindView(R.id.mTvWifiName)
    TextView mTvWifiName;
    @BindView(R.id.mEtWifiPw)
    EditText mEtWifiPw;
    @BindView(R.id.mIvWifiPwOpen)
    ImageView mIvWifiPwOpen;

    /**
     * Cast from the Wifi argument in setupViews; a Wifi that isn't a ConnectedWifi throws
     * ClassCastException there.
     */
    private ConnectedWifi wifi;
    private WifiViewModel viewModel;
    /**
     * When true, the next toggle reveals the text. It starts true, so the first tap shows the
     * password, and it flips after every toggle.
     */
    private boolean passwordShow = true;

    public static void showDialog(FragmentManager fragmentManager, Wifi wifi) {
        WifiConnectDialog dialog = new WifiConnectDialog();
        Bundle args = new Bundle();
        args.putSerializable("wifi", wifi);
        dialog.setArguments(args);
        dialog.show(fragmentManager);
    }

    @OnClick({R.id.btnConfirm, R.id.btnClose, R.id.mIvWifiPwOpen})
    public void onClick(View v) {
        // ClickGuard can reject a click on top of the binding's own debouncing, and a rejected
        // click does nothing.
        if (!ClickGuard.getInstance().isAllowed()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btnClose:
                dismiss();
                break;
            case R.id.btnConfirm:
                submitPassword();
                break;
            case R.id.mIvWifiPwOpen:
                togglePasswordVisibility();
                break;
        }
    }

    private void submitPassword() {
        // An empty field shows a toast and returns before dismiss(), so the dialog stays open for
        // another try. Any non-empty text, even just spaces, is passed to connect.
        String password = mEtWifiPw.getText().toString();
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show("请输入WiFi密码");
            return;
        } else {
            // connect's boolean decides the outcome: true posts a ConnectWifiEvent on the default
            // EventBus for subscribers elsewhere, and false shows a retry toast. Both paths then
            // close the dialog.
            boolean connected = viewModel.connect(wifi, password);
            if (connected) {
                EventBus.getDefault().post(new ConnectWifiEvent());
            } else {
                ToastUtils.show("连接失败，请重试");
            }
        }
        dismiss();
    }

    private void togglePasswordVisibility() {
        if (passwordShow) {
            // HideReturnsTransformationMethod shows the characters plainly and
            // PasswordTransformationMethod masks them; the eye icon switches along with the mode.
            mEtWifiPw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mIvWifiPwOpen.setImageResource(R.drawable.icon_eye_open);
        } else {
            mEtWifiPw.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mIvWifiPwOpen.setImageResource(R.drawable.icon_eye_close);
        }
        // Keeps the cursor at the end of the typed text after the display mode changes.
        mEtWifiPw.setSelection(mEtWifiPw.getText().length());
        passwordShow = !passwordShow;
    }

    @Override
    protected void setupViews(View view) {
        super.setupViews(view);
        // Missing arguments and a missing wifi entry both leave wifi null, which closes the dialog
        // before any view is filled or the ViewModel is fetched.
        if (getArguments() != null) {
            wifi = (ConnectedWifi) getArguments().getSerializable("wifi");
        }
        if (wifi == null) {
            dismiss();
            return;
        }
        mTvWifiName.setText(wifi.name());
        // Activity scope shares the ViewModel with the screen that opened the dialog.
        viewModel = new ViewModelProvider(getActivity()).get(WifiViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_wifi_connect;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected boolean isCancelableOutside() {
        return false;
    }
}
