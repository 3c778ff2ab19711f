package com.to.withdraw.activity.main;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.to.base.common.StatusBarUtils;
import com.to.withdraw.R;
import com.to.withdraw.WithdrawManager;
import com.to.withdraw.activity.BaseWithdrawActivity;
import com.to.withdraw.activity.ToWithdrawRecordListActivity;
import com.to.withdraw.activity.main.balance.CashBalanceFragment;
import com.to.withdraw.activity.main.head.WithdrawHeadFragment;

/**
 * The wallet page: the coins (WithdrawHeadFragment), the cash and the withdraw options
 * (CashBalanceFragment), and the way to the withdraw records. It closes when a dialog sends the
 * user back to earn more ("action_wd_exit") and starts the caller's withdraw listener, and it
 * refreshes on a WeChat login and after a withdraw.
 */
public class ToWithdrawMainActivity extends BaseWithdrawActivity implements View.OnClickListener {

    private static final String EXTRA_TAB = "extra_tab";

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("action_wd_exit".equals(intent.getAction())) {
                finish();
                if (WithdrawManager.withdrawListener != null) {
                    WithdrawManager.withdrawListener.start();
                }
            } else {
                refresh();
            }
        }
    };
    private WithdrawHeadFragment headFragment;
    private CashBalanceFragment balanceFragment;

    public static void start(Activity activity, int tab) {
        activity.startActivity(new Intent(activity, ToWithdrawMainActivity.class).putExtra(EXTRA_TAB, tab));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.to_activity_withdraw_main);
        StatusBarUtils.applyTitleInset(this, Color.TRANSPARENT, findViewById(R.id.fl_title));
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_records).setOnClickListener(this);
        if (savedInstanceState == null) {
            headFragment = new WithdrawHeadFragment();
            balanceFragment = new CashBalanceFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_head, headFragment)
                    .add(R.id.fl_balance, balanceFragment)
                    .commitNow();
        } else {
            headFragment = (WithdrawHeadFragment) getSupportFragmentManager().findFragmentById(R.id.fl_head);
            balanceFragment = (CashBalanceFragment) getSupportFragmentManager().findFragmentById(R.id.fl_balance);
        }
        IntentFilter filter = new IntentFilter("action_wd_exit");
        filter.addAction("action_wx_login");
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    /** Reloads the coins, the cash and the withdraw options. */
    public void refresh() {
        headFragment.refresh();
        balanceFragment.refreshBalance();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_records) {
            ToWithdrawRecordListActivity.launch(this);
        }
    }
}
