/*
 * Lists installed apps so the user can pick some and remove them. initData starts the loading
 * animation, creates AppsDeleteViewModel and asks it to load the apps. It then reacts to three
 * LiveData streams: the app list, changes in the selected size, and a finished delete. The delete
 * button label shows the total size of the current selection, and tapping it asks the view model
 * to delete what is selected.
 */
package com.fast.wifimaster.view.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.fast.wifimaster.R;
import com.fast.wifimaster.core.stats.EventTracker;
import com.fast.wifimaster.gold.home.AppsDeleteViewModel;
import com.fast.wifimaster.view.adapter.AppsDeleteAdapter;
import com.fast.wifimaster.view.widget.CommonHeaderView;
import com.jaeger.library.StatusBarUtil;
import com.lib.common.base.BaseActivity;
import com.lib.common.eventbus.EventBusHelper;
import com.lib.common.eventbus.EventMessage;
import com.lib.common.utils.FileSizeFormatter;

public class AppsDeleteActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_delete)
    TextView mTvDelete;
    @BindView(R.id.common_header_view)
    CommonHeaderView mCommonHeaderView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.lav_loading)
    LottieAnimationView mLottieLoading;


    /**
     * Created in initData; the delete button's click handler reads it only when tapped, by which
     * time it is set.
     */
    AppsDeleteViewModel viewModel;
    /**
     * Null until the first list arrives, and reused for every later list.
     */
    AppsDeleteAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apps_delete;
    }

    private void updateDeleteButton() {
        long size = viewModel.getSelectedSize();
        // With nothing selected (size 0) only the bare label shows; any positive size has its
        // formatted value added after the label.
        if (size > 0) {
            mTvDelete.setText("卸载 " + FileSizeFormatter.format(size));
        } else {
            mTvDelete.setText("卸载");
        }
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        StatusBarUtil.setTranslucentForImageView(this, mCommonHeaderView);
        mCommonHeaderView.setOnIconClickListener(new CommonHeaderView.OnIconClickListener() {
            @Override
            public void onLeftIconClick(View view) {
                super.onLeftIconClick(view);
                finish();
            }
        });
        mTvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.deleteSelected();
                EventTracker.event("click_software_delete_btn").send();
            }
        });
        mLottieLoading.playAnimation();
        viewModel = new ViewModelProvider(this).get(AppsDeleteViewModel.class);
        viewModel.loadApps();

        // The first list stops and hides the loading animation. The null check covers the view
        // having already been cleared.
        viewModel.appList.observe(this, appItems -> {
            if (mLottieLoading != null) {
                mLottieLoading.cancelAnimation();
                mLottieLoading.setVisibility(View.GONE);
            }
            // The adapter is built once and given the view model. Later lists replace its data and
            // redraw every row.
            if (adapter == null) {
                adapter = new AppsDeleteAdapter(this, viewModel, R.layout.item_apps_delete, appItems);
                mRecyclerView.setAdapter(adapter);
            } else {
                adapter.setData(appItems);
                adapter.notifyDataSetChanged();
            }
            // start_delete is an HTML format string that takes the number of apps listed.
            mTvTitle.setText(Html.fromHtml(getString(R.string.start_delete, appItems.size())));
        });

        // Any change in the selection's size recomputes the button label.
        viewModel.sizeChanged.observe(this, o -> updateDeleteButton());
        // After a delete, the rows' check marks and the button label are refreshed and event 262
        // is posted for other listeners.
        viewModel.deleteDone.observe(this, o -> {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            updateDeleteButton();
            EventBusHelper.post(new EventMessage(262));
        });

        // The layout manager is set after the observers are registered, but before any list can
        // reach the adapter.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        EventTracker.event("show_software_manage_list").send();
    }
}
