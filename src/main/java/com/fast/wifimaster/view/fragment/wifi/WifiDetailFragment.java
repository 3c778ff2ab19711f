/*
 * Shows one Wi-Fi network's details and a button that connects or disconnects it, then closes
 * itself once the outcome is known. The network arrives as a Serializable "wifi" argument and
 * almost every later step dereferences it, so that argument is required. A connect attempt sets
 * connecting and starts a 15-second timeout; it comes either from connect() or from a
 * ConnectWifiEvent on the bus. State changes from the activity-scoped WifiViewModel then decide
 * the result, and whichever outcome arrives first cancels the timeout.
 */
package com.fast.wifimaster.view.fragment.wifi;

import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fast.wifimaster.R;
import com.fast.wifimaster.core.event.ConnectWifiEvent;
import com.fast.wifimaster.gold.home.WifiViewModel;
import com.fast.wifimaster.view.adapter.PairTextAdapter;
import com.fast.wifimaster.view.dialog.AlertDialogFragment;
import com.fast.wifimaster.view.dialog.WifiConnectDialog;
import com.fast.wifimaster.view.widget.CommonHeaderView;
import com.lib.common.base.BaseApplication;
import com.lib.common.base.BaseFragment;
import com.lib.common.eventbus.EventBusHelper;
import com.lib.common.utils.HandlerUtils;
import com.lib.common.utils.ToastUtils;
import com.to.base.common.StatusBarUtils;
import com.to.wifimanager.ConnectedWifi;
import com.to.wifimanager.Wifi;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WifiDetailFragment extends BaseFragment {
    @BindView(R.id.header_view)
    CommonHeaderView mHeaderView;
    @BindView(R.id.btn_operate)
    TextView mBtnOperate;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private ConnectedWifi wifi;
    private WifiViewModel viewModel;

    /**
     * True from the start of an attempt until its outcome; while false, connection state changes
     * are ignored.
     */
    private boolean connecting;
    /**
     * Set only after a scanning, connecting or authenticating state, so a DISCONNECTED counts as
     * failure only after progress was seen.
     */
    private boolean connectRequested;
    /**
     * If no outcome arrives within 15 seconds, it clears both flags, shows a failure toast and
     * closes the screen.
     */
    private Runnable connectTimeoutTask = new Runnable() {
        @Override
        public void run() {
            connectRequested = false;
            ToastUtils.show("当前路由器有误，连接失败");
            dismiss();
            connecting = false;
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wifi_detail;
    }

    @Override
    protected void initViews(@NonNull View view) {
        super.initViews(view);
        if (getArguments() != null) {
            // Stays null if no arguments were set, and the code below would then fail on its first
            // use of wifi.
            wifi = (ConnectedWifi) getArguments().getSerializable("wifi");
        }
        // 适配头部间距
        StatusBarUtils.adjustHeaderPadding(getContext(), mHeaderView);
        StatusBarUtils.setStatusBarTransparent(getActivity());
        EventBusHelper.register(this);
        viewModel = new ViewModelProvider(getActivity()).get(WifiViewModel.class);
        viewModel.connectionStateLiveData.observe(this, new Observer<NetworkInfo.DetailedState>() {
            @Override
            public void onChanged(NetworkInfo.DetailedState state) {
                if (!connecting) {
                    return;
                }
                if (state == null) {
                    return;
                }
                switch (state) {
                    case SCANNING:
                    case CONNECTING:
                    case AUTHENTICATING: {
                        connectRequested = true;
                        break;
                    }
                    case DISCONNECTED: {
                        if (connectRequested) {
                            HandlerUtils.removeCallbacks(connectTimeoutTask);
                            connectRequested = false;
                            ToastUtils.show("连接失败，请检查密码后重试");
                            mBtnOperate.setText(R.string.text_connect);
                            mBtnOperate.setEnabled(true);
                            connecting = false;
                        }
                        break;
                    }
                    case CONNECTED: {
                        ConnectedWifi connectedWifi = viewModel.getConnectedWifi();
                        if (connectRequested
                                && wifi.SSID().equals(connectedWifi.SSID())) {
                            HandlerUtils.removeCallbacks(connectTimeoutTask);
                            connectRequested = false;
                            ToastUtils.show("连接成功");
                            dismiss();
                            connecting = false;
                        }
                        break;
                    }
                }
            }
        });
        viewModel.connectedWifiLiveData.observe(this, new Observer<ConnectedWifi>() {
            @Override
            public void onChanged(ConnectedWifi connectedWifi) {
                // 本来是已连接状态，但断开连接后，应该尽快关闭此界面
                if (wifi.isConnected() && null == connectedWifi) {
                    dismiss();
                }
            }
        });

        mHeaderView.setOnIconClickListener(new CommonHeaderView.OnIconClickListener() {
            @Override
            public void onLeftIconClick(View v) {
                dismiss();
            }
        });

        // The label is chosen once from the state passed in; later connection changes close the
        // screen instead of relabelling the button.
        mBtnOperate.setText(wifi.isConnected()
                ? R.string.text_disconnect
                : R.string.text_connect);
        PairTextAdapter adapter = new PairTextAdapter(getActivity(),
                R.layout.item_pair_text_center, wifi.createArgsList(getActivity()));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.btn_operate)
    public void onClick() {
        // Three cases: a connected network is disconnected, an encrypted one opens the password
        // dialog, and an open one is connected directly.
        if (wifi.isConnected()) {
            disconnect();
        } else if (wifi.isEncrypt()) {
            showPasswordDialog();
        } else {
            connect();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectWifiEvent(ConnectWifiEvent event) {
        connecting = true;
        // Disabled to block repeat taps; only the DISCONNECTED failure path re-enables it, because
        // success and timeout close the screen.
        mBtnOperate.setEnabled(false);
        mBtnOperate.setText("连接中...");
        // 15 * 1000 = 15000 ms; removed again on success, on failure and in onDestroy.
        HandlerUtils.postDelayed(connectTimeoutTask, 15 * 1000);
    }

    @Override
    public void onDestroy() {
        StatusBarUtils.restoreStatusBar(getActivity());
        super.onDestroy();
        EventBusHelper.unregister(this);
        // Cancels any pending timeout so it cannot fire after the fragment is destroyed.
        HandlerUtils.removeCallbacks(connectTimeoutTask);
    }

    private void connect() {
        // On success it reuses the event handler to enter the connecting state; on failure only a
        // toast is shown, and the flags stay unchanged.
        if (viewModel.connectWifi(wifi)) {
            onConnectWifiEvent(new ConnectWifiEvent());
        } else {
            ToastUtils.show("连接失败，请重试");
        }
    }

    private void disconnect() {
        // If the view model cannot disconnect, the user is offered the system Wi-Fi picker
        // instead, and the screen closes after that choice.
        if (viewModel.disconnectWifi(wifi)) {
            dismiss();
        } else {
            Context context = BaseApplication.getInstance();
            AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder();
            builder.setTitle(context.getString(R.string.title_dialog_disconnect_wifi));
            builder.setMessage(context.getString(R.string.msg_dialog_disconnect_wifi));
            builder.setNegativeText(context.getString(R.string.btn_cancel));
            builder.setPositiveText(context.getString(R.string.btn_open_settings));
            AlertDialogFragment.show(getParentFragmentManager(), builder, new AlertDialogFragment.ClickListener() {
                @Override
                public void onPositive() {
                    super.onPositive();
                    // 打开wifi搜索流程界面
                    openWifiSettings();
                    dismiss();
                }
            });
        }
    }

    private void openWifiSettings() {
        Intent intent = new Intent();
        // This action string is the value of WifiManager.ACTION_PICK_WIFI_NETWORK.
        intent.setAction("android.net.wifi.PICK_WIFI_NETWORK");
        startActivity(intent);
    }

    private void showPasswordDialog() {
        // The cast requires the argument object to also be a Wifi; otherwise a ClassCastException
        // is thrown.
        WifiConnectDialog.showDialog(getParentFragmentManager(), (Wifi) wifi);
    }

    private void dismiss() {
        // isAdded guards against timeout or observer callbacks that arrive after the fragment has
        // left its activity.
        if (getActivity() != null && isAdded()) {
            getActivity().onBackPressed();
        }
    }
}
