package com.to.withdraw.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.to.base.common.StatusBarUtils;

/**
 * Base of the withdraw module's pages: a transparent status bar, under which each page's title
 * bar is inset.
 */
public abstract class BaseWithdrawActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarTransparent(this);
    }
}
