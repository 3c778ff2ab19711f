package com.lib.common.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.to.base.common.StatusBarUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The activity base: sets the content view from getLayoutId(), binds the views, lays the page
 * under a transparent status bar with its header padded, then runs initView and initData.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        View header = getHeaderView();
        if (useHeaderView() && header != null) {
            StatusBarUtils.setStatusBarTransparent(this);
            StatusBarUtils.adjustHeaderPadding(this, header);
        }
        initView(savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected void initView(@Nullable Bundle savedInstanceState) {
    }

    protected void initData(@Nullable Bundle savedInstanceState) {
    }

    /** The header that is padded by the status bar's height; null for none. */
    protected View getHeaderView() {
        return null;
    }

    /** Whether the page draws under the status bar with getHeaderView() padded below it. */
    protected boolean useHeaderView() {
        return true;
    }

    /** Whether the page may be closed by a swipe from its edge. */
    protected boolean isSwipeBackEnabled() {
        return true;
    }
}
