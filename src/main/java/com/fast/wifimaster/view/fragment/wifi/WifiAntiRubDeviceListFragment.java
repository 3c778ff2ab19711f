/*
 * Shows a list of host entries that comes from the AntiRubViewModel scoped to the host activity.
 * The status bar is made transparent while the screen is up and restored in onDestroy. The
 * header's left icon closes the screen by routing back through the activity.
 */
package com.fast.wifimaster.view.fragment.wifi;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fast.wifimaster.R;
import com.fast.wifimaster.function.antirub.network.HostBean;
import com.fast.wifimaster.gold.home.AntiRubViewModel;
import com.fast.wifimaster.view.adapter.HostIconAdapter;
import com.fast.wifimaster.view.widget.CommonHeaderView;
import com.lib.common.base.BaseFragment;
import com.to.base.common.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class WifiAntiRubDeviceListFragment extends BaseFragment {
    @BindView(R.id.header_view)
    CommonHeaderView mHeaderView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private HostIconAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wifi_anti_rub_device_list;
    }

    @Override
    protected void initViews(@NonNull View view) {
        super.initViews(view);
        // 适配头部间距
        StatusBarUtils.adjustHeaderPadding(getContext(), mHeaderView);
        StatusBarUtils.setStatusBarTransparent(getActivity());
        // Starts empty; rows appear only once the observer below delivers a list.
        adapter = new HostIconAdapter(getActivity(), new ArrayList<>());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);

        new ViewModelProvider(getActivity())
                .get(AntiRubViewModel.class)
                .hostListLiveData.observe(this, new Observer<List<HostBean>>() {
                    @Override
                    public void onChanged(List<HostBean> hostBeans) {
                        adapter.setData(hostBeans);
                        adapter.notifyDataSetChanged();
                    }
                });

        mHeaderView.setOnIconClickListener(new CommonHeaderView.OnIconClickListener() {
            @Override
            public void onLeftIconClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Does nothing once the fragment is detached and getActivity() returns null.
     */
    private void dismiss() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Restores the status bar before super.onDestroy(), while the activity reference is still
        // available.
        StatusBarUtils.restoreStatusBar(getActivity());
        super.onDestroy();
    }
}
