/*
 * Shows nearby WiFi networks, leaving out the one currently connected, along with a panel for when
 * WiFi is off and a scan button. initViews gets a WifiViewModel scoped to the host activity and
 * observes two streams. The state stream records wifiState and shows or hides the disconnect
 * panel. The list stream then refills wifiList according to that recorded state. wifiList is the
 * same object the adapter was built on, so it is edited in place and followed by
 * notifyDataSetChanged. Scanning and refreshing both wait on a location permission request.
 * Tapping a network opens WifiDetailFragment with that network as its argument.
 */
package com.fast.wifimaster.view.fragment.wifi;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fast.wifimaster.R;
import com.fast.wifimaster.gold.home.WifiViewModel;
import com.fast.wifimaster.view.adapter.WifiListAdapter;
import com.lib.common.base.BaseFragment;
import com.lib.common.base.adapter.OnItemClickListener;
import com.lib.common.utils.ClickGuard;
import com.lib.common.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.to.wifimanager.ConnectedWifi;
import com.to.wifimanager.State;
import com.to.wifimanager.Wifi;
import com.to.wifimanager.WifiNameUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * wifi和搜索按钮
 */
public class WifiListFragment extends BaseFragment implements OnItemClickListener<ConnectedWifi> {
    @BindView(R.id.rv_wifi_list)
    RecyclerView mRecyclerView;
    //未连接wifi提示以及提示开启wifi界面
    @BindView(R.id.disconnect_lay)
    ViewGroup mDisconnectLay;

    /**
     * The adapter is built on this list in initViews, so every update clears and refills it in
     * place rather than replacing it.
     */
    private List<ConnectedWifi> wifiList = new ArrayList<>();
    private WifiListAdapter wifiAdapter;
    private WifiViewModel wifiViewModel;
    /**
     * Holds the last value seen from stateLiveData. It is null until the first state arrives, and
     * while it is null, list updates are ignored.
     */
    private State wifiState;

    //移除已连接wifi
    private void removeConnectedWifi() {
        if (wifiList == null || wifiList.isEmpty()) {
            return;
        }
        // The current network name is compared with each entry's name(). Android's "<unknown
        // ssid>" placeholder and an empty name both skip the removal step.
        String connectWifiName = WifiNameUtils.getWifiName(getActivity());
        if (!"<unknown ssid>".equals(connectWifiName)
                && !TextUtils.isEmpty(connectWifiName)) {

            ConnectedWifi connectWifi = null;
            // Only the first entry with a matching name is removed; any later entries with the
            // same name stay in the list.
            for (ConnectedWifi wifi : wifiList) {
                if (connectWifiName.equals(wifi.name())) {
                    connectWifi = wifi;
                    break;
                }
            }

            wifiList.remove(connectWifi);
        }
    }

    @OnClick(R.id.tv_button)
    public void onClick(View view) {
        if (!ClickGuard.getInstance().isAllowed()) return;

        // This only starts a scan; the results arrive later through wifiListLiveData.
        requestScanPermission();
    }

    private void requestScanPermission() {
        requestLocationPermission(new Runnable() {
            @Override
            public void run() {
                wifiViewModel.startScan();
            }
        }, new Runnable() {
            @Override
            public void run() {
                ToastUtils.show("App需要授予定位权限扫描附近WiFi!");
            }
        });
    }

    //刷新
    public void refreshWifiList() {
        requestLocationPermission(new Runnable() {
            @Override
            public void run() {
                // The null check covers the case where the permission result arrives before
                // initViews has created the ViewModel.
                if (wifiViewModel != null) {
                    wifiViewModel.refresh();
                }

            }
        }, new Runnable() {
            @Override
            public void run() {
                ToastUtils.show("App需要授予定位权限扫描附近WiFi!");
            }
        });
    }

    @Override
    protected void initViews(View rootView) {
        super.initViews(rootView);

        wifiAdapter = new WifiListAdapter(getContext(), R.layout.wifi_list_item, wifiList);
        wifiAdapter.setOnItemClickListener(this);
        // Because the ViewModel is scoped to the activity, every owner using that activity shares
        // the same WifiViewModel instance.
        wifiViewModel = new ViewModelProvider(getActivity()).get(WifiViewModel.class);
        // With the fragment as lifecycle owner, updates are delivered only while the fragment is
        // at least started, and the observer is dropped when the fragment is destroyed.
        wifiViewModel.stateLiveData.observe(this, new Observer<State>() {
            @Override
            public void onChanged(State state) {
                wifiState = state;
                // Any state other than DISABLED or ENABLED is stored but leaves the list and the
                // panel unchanged.
                if (state == State.DISABLED) {
                    //清空数据
                    wifiList.clear();
                    wifiAdapter.notifyDataSetChanged();
                    //显示关闭wifi界面
                    mDisconnectLay.setVisibility(View.VISIBLE);
                } else if (state == State.ENABLED) {
                    //开启wifi
                    mDisconnectLay.setVisibility(View.GONE);
                }
            }
        });
        wifiViewModel.wifiListLiveData.observe(this, new Observer<List<ConnectedWifi>>() {
            @Override
            public void onChanged(List<ConnectedWifi> connectedWifis) {
                // The list is rebuilt based on the last recorded state. For example, with ENABLED
                // and five networks of which one matches the connected name, four rows remain. In
                // any state other than ENABLED or DISABLED, the update is dropped.
                if (wifiState == State.ENABLED) {
                    //开启wifi
                    wifiList.clear();
                    wifiList.addAll(connectedWifis);
                    removeConnectedWifi();
                    wifiAdapter.notifyDataSetChanged();
                } else if (wifiState == State.DISABLED) {
                    //关闭wifi
                    wifiList.clear();
                    wifiAdapter.notifyDataSetChanged();
                }
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // With nested scrolling off, the list does not scroll on its own when it sits inside a
        // scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(wifiAdapter);
    }

    @Override
    public void onItemClick(int position, ConnectedWifi wifi) {
        if (!ClickGuard.getInstance().isAllowed()) return;

        // The item is cast to Wifi and stored as a Serializable under the key "wifi" in the new
        // fragment's arguments.
        Wifi connectedWifi = (Wifi) wifi;
        FragmentActivity activity = getActivity();
        Fragment fragment = new WifiDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("wifi", connectedWifi);
        fragment.setArguments(bundle);
        // The detail replaces whatever is in flFragmentDetail and goes onto the back stack, so
        // Back returns to this list. commitAllowingStateLoss lets the commit proceed even after
        // state has been saved.
        activity.getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.right_in, R.anim.left_out)
                .replace(R.id.flFragmentDetail, fragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    /**
     * Each call makes a new RxPermissions request and adds its subscription to the base fragment's
     * disposables. For each result, exactly one of the two callbacks runs.
     */
    private void requestLocationPermission(final Runnable granted, final Runnable denied) {
        addDisposable(new RxPermissions(this)
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean it) throws Exception {
                        if (it) {
                            granted.run();
                        } else {
                            denied.run();
                        }
                    }
                }));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wifi_list;
    }
}
