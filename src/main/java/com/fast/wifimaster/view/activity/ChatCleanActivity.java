/*
 * Hosts a chat-cleaning screen driven by ChatCleanViewModel: the activity reads the clean type
 * from its launch intent, hands it to the view model, subscribes to the model's LiveData streams
 * and then starts the scan. Size updates go to the header text, list data replaces the fragment in
 * R.id.container, and detail requests slide a detail fragment into R.id.files_container. The
 * detailFragment field keeps the last detail fragment, so both the view model's hideDetail signal
 * and the back key can remove it.
 */
package com.fast.wifimaster.view.activity;

import android.graphics.Color;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fast.wifimaster.R;
import com.fast.wifimaster.gold.home.ChatCleanViewModel;
import com.fast.wifimaster.core.stats.EventTracker;
import com.fast.wifimaster.view.adapter.ChatCleanAdapter;
import com.fast.wifimaster.view.fragment.chat.ChatCleanDetailFragment;
import com.fast.wifimaster.view.fragment.chat.ChatCleanListFragment;
import com.fast.wifimaster.view.widget.CommonHeaderView;
import com.lib.common.base.BaseActivity;
import com.lib.common.utils.FileSizeFormatter;
import com.to.base.common.StatusBarUtils;

public class ChatCleanActivity extends BaseActivity {

    @BindView(R.id.header_view)
    CommonHeaderView mHeaderView;
    @BindView(R.id.tv_clean_size)
    TextView mScanResultTv;
    @BindView(R.id.rcv_cleaner)
    RecyclerView mCleanerRcv;

    /**
     * Clean type from the CLEAN_TYPE extra, 0 when absent; it is forwarded to the view model, used
     * for event tracking and passed to each detail fragment.
     */
    private int cleanType;

    private ChatCleanViewModel viewModel;
    /**
     * Most recently created detail fragment; it stays non-null after removal, so
     * hideDetailFragment relies on isAdded() to tell whether it is still showing.
     */
    private ChatCleanDetailFragment detailFragment;
    private ChatCleanAdapter adapter;

    private void initViews() {
        mHeaderView.setTitle(viewModel.getTitle());
        // Shows a formatted zero size until sizeData delivers the first scan total.
        updateScanResult(0);
        mCleanerRcv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChatCleanAdapter(this);
        mCleanerRcv.setAdapter(adapter);
    }

    /**
     * Removes the detail fragment with only an exit animation (enter is 0) and reports whether it
     * did, so onBackPressed can consume the back key instead of closing the activity.
     */
    private boolean hideDetailFragment() {
        if (detailFragment != null && detailFragment.isAdded()) {
            // commitAllowingStateLoss lets this run after the state has been saved instead of
            // throwing; the removal can then be lost if the activity is recreated.
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(0, R.anim.to_right_anim_framework)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                    .remove(detailFragment)
                    .commitAllowingStateLoss();
            return true;
        }
        return false;
    }

    private void startScan() {
        viewModel.startScan();
    }

    private void trackCleanShow() {
        String event = null;
        // Only types 1 and 2 map to a show event; any other value, including the default 0, sends
        // nothing.
        switch (cleanType) {
            case 1:
                event = "show_wechat_rubbish";
                break;
            case 2:
                event = "show_qq_rubbish";
                break;
        }
        if (event != null) {
            EventTracker.event(event).send();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_clean_layout;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Read before setCleanType below and before any detail fragment is built, since both
        // depend on it.
        cleanType = getIntent().getIntExtra("CLEAN_TYPE", 0);

        StatusBarUtils.applyTitleInset(this, Color.TRANSPARENT, mHeaderView);
        mHeaderView.setOnIconClickListener(new CommonHeaderView.OnIconClickListener() {
            @Override
            public void onLeftIconClick(View view) {
                finish();
            }
        });

        // ViewModelProviders returns the same view model for this activity across configuration
        // changes.
        viewModel = ViewModelProviders.of(this).get(ChatCleanViewModel.class);
        viewModel.setCleanType(cleanType);

        viewModel.sizeData.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                updateScanResult(aLong);
            }
        });
        // adapterRefresh, dataChanged and selectionChanged all just redraw the list; adapter
        // itself is assigned in initViews at the end of this method.
        viewModel.adapterRefresh.observe(this, o -> adapter.refresh());
        viewModel.dataChanged.observe(this, s -> adapter.notifyDataSetChanged());
        viewModel.selectionChanged.observe(this, o -> adapter.notifyDataSetChanged());

        // Clears whatever fragment sits in R.id.container, the list slot, and leaves the detail
        // slot in R.id.files_container alone.
        viewModel.clearDetail.observe(this, o -> {
            Fragment current = getSupportFragmentManager().findFragmentById(R.id.container);
            if (current != null && current.isAdded()) {
                getSupportFragmentManager()
                        .beginTransaction()
                        .remove(current)
                        .commitAllowingStateLoss();
            }
        });
        // Each new list replaces the previous list fragment instead of stacking on top of it.
        viewModel.listData.observe(this, cleanItemInfos -> {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, ChatCleanListFragment.newInstance(cleanItemInfos))
                    .commitAllowingStateLoss();
        });
        // The integer from detailData is combined with cleanType to build a new detail fragment,
        // which replaces any earlier one in R.id.files_container and is kept in detailFragment for
        // later removal.
        viewModel.detailData.observe(this, integer -> {
            detailFragment = ChatCleanDetailFragment.newInstance(cleanType, integer);
            getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.from_right_anim_framework, R.anim.to_right_anim_framework)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .replace(R.id.files_container, detailFragment)
                    .commitAllowingStateLoss();
        });
        viewModel.hideDetail.observe(this, o -> hideDetailFragment());

        initViews();
        startScan();
        trackCleanShow();
    }

    private void updateScanResult(long result) {
        mScanResultTv.setText(FileSizeFormatter.format(result));
    }

    @Override
    public void onBackPressed() {
        // A back press first closes an open detail pane; only when none is showing does the
        // activity handle back normally.
        if (hideDetailFragment()) return;
        super.onBackPressed();
    }

    /**
     * Launch helper; the cleanType written here is read back in initData, where a missing extra
     * becomes 0.
     */
    public static void start(Activity activity, int cleanType) {
        Intent intent = new Intent(activity, ChatCleanActivity.class);
        intent.putExtra("CLEAN_TYPE", cleanType);
        activity.startActivity(intent);
    }
}
