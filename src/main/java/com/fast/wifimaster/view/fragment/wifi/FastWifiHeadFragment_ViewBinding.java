/*
 * Assigns FastWifiHeadFragment's view fields from a source view tree and sends clicks on eight of
 * those views, all debounced, to target.onClick. The constructor looks up each id and checks it
 * against the field's type. For every clickable view it also keeps a private reference so that
 * unbind can detach the listener later. unbind nulls each field it assigned, removes the eight
 * listeners and drops target, so the binding can be cleared only once.
 */
package com.fast.wifimaster.view.fragment.wifi;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fast.wifimaster.R;
import com.fast.wifimaster.view.widget.BubbleLayout;
import com.fast.wifimaster.view.widget.CircularProgressView;

public class FastWifiHeadFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which also uses it as its already-cleared flag.
     */
    private FastWifiHeadFragment target;

    /**
     * This field and the seven below exist only so unbind can reach each clickable view and remove
     * its listener; the target fragment keeps no reference to them.
     */
    private View viewUserInfoLay;

    private View viewTvRedPacket;

    private View viewIvRedPacket;

    private View viewIvPermissions;

    private View viewBtnMain;

    private View viewBtnRules;

    private View viewIvBubble;

    private View viewTvAbout;

    @UiThread
    public FastWifiHeadFragment_ViewBinding(final FastWifiHeadFragment target, View source) {
        this.target = target;

        // Reused for every click-bound lookup, so each result must be copied into its own viewX
        // field before the next lookup overwrites it, or unbind could not reach that listener.
        View view;
        // Plain fields use one call that finds and type-checks the view together; a missing id or
        // a wrong type fails here, and the message names the field from the description string.
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar_lay, "field 'mToolBar'", ViewGroup.class);
        // Click-bound views are fetched untyped first so the listener can go on the raw View, then
        // castView checks the type for the field; the description names both the field and the
        // method so a failure points at either.
        view = Utils.findRequiredView(source, R.id.user_info_lay, "field 'mUserInfoLay' and method 'onClick'");
        target.mUserInfoLay = Utils.castView(view, R.id.user_info_lay, "field 'mUserInfoLay'", ViewGroup.class);
        viewUserInfoLay = view;
        // Every listener passes the clicked view to the same target.onClick, so that one handler
        // can tell the eight sources apart only through v, for example by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvCoinsBalance = Utils.findRequiredViewAsType(source, R.id.tv_coins_balance, "field 'mTvCoinsBalance'", TextView.class);
        target.mTvCoinsAbout = Utils.findRequiredViewAsType(source, R.id.tv_coins_about, "field 'mTvCoinsAbout'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_red_packet, "field 'mTvRedPacket' and method 'onClick'");
        target.mTvRedPacket = Utils.castView(view, R.id.tv_red_packet, "field 'mTvRedPacket'", TextView.class);
        viewTvRedPacket = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_red_packet, "field 'mIvRedPacket' and method 'onClick'");
        target.mIvRedPacket = Utils.castView(view, R.id.iv_red_packet, "field 'mIvRedPacket'", ImageView.class);
        viewIvRedPacket = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_permissions, "field 'mIvPermissions' and method 'onClick'");
        target.mIvPermissions = Utils.castView(view, R.id.iv_permissions, "field 'mIvPermissions'", ImageView.class);
        viewIvPermissions = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mBubbleLayout = Utils.findRequiredViewAsType(source, R.id.bubbleLayout, "field 'mBubbleLayout'", BubbleLayout.class);
        target.mTvWifiMakesMoney = Utils.findRequiredViewAsType(source, R.id.tv_wifi_makes_money, "field 'mTvWifiMakesMoney'", TextView.class);
        target.mTvNotRecGold = Utils.findRequiredViewAsType(source, R.id.tv_not_rec_gold, "field 'mTvNotRecGold'", TextView.class);
        target.mTvPlusGold = Utils.findRequiredViewAsType(source, R.id.tv_plus_gold, "field 'mTvPlusGold'", TextView.class);
        target.mTvFullTips = Utils.findRequiredViewAsType(source, R.id.tv_full_tips, "field 'mTvFullTips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_main, "field 'mBtnMain' and method 'onClick'");
        target.mBtnMain = Utils.castView(view, R.id.btn_main, "field 'mBtnMain'", ViewGroup.class);
        viewBtnMain = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mBtnOneKeyAcc = Utils.findRequiredViewAsType(source, R.id.btn_one_key_acc, "field 'mBtnOneKeyAcc'", ViewGroup.class);
        target.mTvOneKeyAmount = Utils.findRequiredViewAsType(source, R.id.tv_one_key_amount, "field 'mTvOneKeyAmount'", TextView.class);
        target.mBtnRecIncome = Utils.findRequiredViewAsType(source, R.id.btn_rec_income, "field 'mBtnRecIncome'", ViewGroup.class);
        target.mProgressViewBg = Utils.findRequiredViewAsType(source, R.id.progress_view_bg, "field 'mProgressViewBg'", ImageView.class);
        target.mProgressView = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'mProgressView'", CircularProgressView.class);
        target.mIvLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'mIvLine'", ImageView.class);
        target.mBtnConnectWifi = Utils.findRequiredViewAsType(source, R.id.btn_connect_wifi, "field 'mBtnConnectWifi'", ViewGroup.class);
        view = Utils.findRequiredView(source, R.id.btn_rules, "field 'mBtnRules' and method 'onClick'");
        target.mBtnRules = Utils.castView(view, R.id.btn_rules, "field 'mBtnRules'", TextView.class);
        viewBtnRules = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // iv_setting and tv_connect_wifi get no field on target. Only the click is bound, so
        // viewIvBubble and viewTvAbout are the only references kept to them.
        view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onClick'");
        // The field name does not match the id it holds here; unbind only needs a reference to
        // clear its listener.
        viewIvBubble = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_connect_wifi, "method 'onClick'");
        viewTvAbout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Fetches target and nulls this.target before clearing anything, so a second call finds null
     * and throws IllegalStateException instead of nulling fields twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        FastWifiHeadFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on, each of the fragment's view fields reads null, so any fragment code that
        // runs after unbind must be ready for that.
        target.mToolBar = null;
        target.mUserInfoLay = null;
        target.mTvCoinsBalance = null;
        target.mTvCoinsAbout = null;
        target.mTvRedPacket = null;
        target.mIvRedPacket = null;
        target.mIvPermissions = null;
        target.mBubbleLayout = null;
        target.mTvWifiMakesMoney = null;
        target.mTvNotRecGold = null;
        target.mTvPlusGold = null;
        target.mTvFullTips = null;
        target.mBtnMain = null;
        target.mBtnOneKeyAcc = null;
        target.mTvOneKeyAmount = null;
        target.mBtnRecIncome = null;
        target.mProgressViewBg = null;
        target.mProgressView = null;
        target.mIvLine = null;
        target.mBtnConnectWifi = null;
        target.mBtnRules = null;

        // Each anonymous listener captured target, so removing them stops the views from keeping
        // the fragment reachable; the viewX references are dropped afterwards for the same reason.
        viewUserInfoLay.setOnClickListener(null);
        viewUserInfoLay = null;
        viewTvRedPacket.setOnClickListener(null);
        viewTvRedPacket = null;
        viewIvRedPacket.setOnClickListener(null);
        viewIvRedPacket = null;
        viewIvPermissions.setOnClickListener(null);
        viewIvPermissions = null;
        viewBtnMain.setOnClickListener(null);
        viewBtnMain = null;
        viewBtnRules.setOnClickListener(null);
        viewBtnRules = null;
        viewIvBubble.setOnClickListener(null);
        viewIvBubble = null;
        viewTvAbout.setOnClickListener(null);
        viewTvAbout = null;
    }
}
