/*
 * Shows the app's about screen: a version label and a short list of rows that open the user
 * agreement and the privacy policy. initData sets up the status bar and the header, whose left
 * icon closes the screen. It then fills the version text and attaches a SimpleItemAdapter built
 * from getAboutItems, with this activity as its click listener. A tapped row reaches onItemClick,
 * which picks a bundled HTML page by the row's title resource and opens it in WebViewActivity.
 */
package com.fast.wifimaster.view.activity;

import android.graphics.Color;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fast.wifimaster.R;
import com.fast.wifimaster.model.AboutMenuItem;
import com.fast.wifimaster.view.adapter.SimpleItemAdapter;
import com.fast.wifimaster.view.widget.CommonHeaderView;
import com.jaeger.library.StatusBarUtil;
import com.lib.common.base.BaseActivity;
import com.lib.common.base.adapter.BaseItemAdapter;
import com.lib.common.base.adapter.OnItemClickListener;
import com.to.base.common.AppUtils;
import com.to.base.common.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class AboutActivity extends BaseActivity implements OnItemClickListener<AboutMenuItem> {

    @BindView(R.id.header_view)
    CommonHeaderView mHeaderView;

    @BindView(R.id.tv_version_name)
    TextView mTvVersionName;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Builds a new list on each call, holding the two rows in display order. Each row's title
     * resource id is also the key onItemClick switches on, so a row added here without a matching
     * case there does nothing when tapped.
     */
    private List<AboutMenuItem> getAboutItems() {
        List<AboutMenuItem> items = new ArrayList<>();
        items.add(new AboutMenuItem(R.drawable.icon_about_agreement, R.string.user_agreement));
        items.add(new AboutMenuItem(R.drawable.icon_about_privacy, R.string.privacy_policy));
        return items;
    }

    @OnClick(R.id.iv_left_icon)
    public void onIconClick() {
    }

    /**
     * Opens this screen with no extras, so nothing else has to be passed for it to work.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AboutActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Makes the status bar fully clear (colour and alpha both 0) with dark icons for the light
        // page, then insets the header so it sits below the bar.
        StatusBarUtil.setColor(this, 0, 0);
        StatusBarUtil.setLightMode(this);
        StatusBarUtils.applyTitleInset(this, Color.TRANSPARENT, mHeaderView);
        mHeaderView.setOnIconClickListener(new CommonHeaderView.OnIconClickListener() {
            @Override
            public void onLeftIconClick(View view) {
                finish();
            }
        });
        // version_name is a format string, and the app's current version name is filled into it.
        mTvVersionName.setText(getString(R.string.version_name, AppUtils.getVersionName(this)));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        BaseItemAdapter<AboutMenuItem> adapter = new SimpleItemAdapter(this, R.layout.item_linear_icon_title, getAboutItems());
        adapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(int position, AboutMenuItem item) {
        // Routing goes by title resource rather than position, so the rows can be reordered in
        // getAboutItems without changing this switch.
        switch (item.titleRes) {
            case R.string.privacy_policy:
                WebViewActivity.start(this, "file:///" + "android_asset/" + "privacy_policy" + ".html", getString(R.string.privacy_policy));
                break;
            case R.string.user_agreement:
                WebViewActivity.start(this, "file:///" + "android_asset/" + "user_agreement" + ".html", getString(R.string.user_agreement));
                break;
            default:
                break;
        }
    }
}
