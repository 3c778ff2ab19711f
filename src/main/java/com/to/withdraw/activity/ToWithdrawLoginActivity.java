/*
 * Runs the withdraw login screen, which starts WeChat authorization and shows the user agreement
 * and privacy policy text as clickable links. onCreate wires the views, builds the agreement
 * spans, registers a local receiver for "action_wx_login" and prepares wxApi, either at once from
 * WxConfig or after fetching the app config from the backend. The login tap goes through
 * launchWxLogin, which needs wxApi to be ready. This screen never receives the authorization
 * result itself: it closes when the "action_wx_login" broadcast arrives.
 */
package com.to.withdraw.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.to.base.AppHolder;
import com.to.base.account.AccountManager;
import com.to.base.activity.ToWebViewActivity;
import com.to.base.common.StatusBarUtils;
import com.to.base.common.TLog;
import com.lib.common.utils.ToastUtils;
import com.to.base.config.AgreementInfo;
import com.to.base.config.FeatureSwitch;
import com.to.base.network2.RequestCallback;
import com.to.base.network2.AppConfigResponse;
import com.to.base.network2.RequestParams;
import com.to.base.network2.UserIdStore;
import com.to.base.wechat.WxConfig;
import com.to.withdraw.R;

public class ToWithdrawLoginActivity extends BaseWithdrawActivity implements
        View.OnClickListener {

    /**
     * Stays null until WxConfig holds both an app id and an app key; launchWxLogin treats null as
     * not ready.
     */
    private IWXAPI wxApi;
    private TextView agreementView;
    /**
     * Kept in a field so that onDestroy can unregister the same instance that onCreate registered.
     */
    private BroadcastReceiver finishReceiver;

    @Override
    public void onClick(View v) {
        // Both taps finish in this method; the login tap sends its tracking event right after
        // launchWxLogin, even when that call only showed a toast.
        int id = v.getId();
        if (id == R.id.btn_wx_login) {
            // 去微信账号登录
            launchWxLogin();
            // 点击微信登录统计
            RequestParams.Builder builder = new RequestParams.Builder();
            builder.setEventId("1000000014");
            RequestParams params = builder.build();
            UserIdStore.report(AccountManager.getInstance().getAuthToken(), params, null);
        } else if (id == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.to_activity_withdraw_login);
        StatusBarUtils.applyTitleInset(this, Color.TRANSPARENT, findViewById(R.id.fl_title));
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_wx_login).setOnClickListener(this);
        agreementView = findViewById(R.id.tv_user_agreement);
        setupAgreementText();
        // Closes this screen when the login flow elsewhere sends "action_wx_login", so the user
        // does not return to the login page after binding.
        finishReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finish();
            }
        };
        LocalBroadcastManager.getInstance(this).registerReceiver(finishReceiver,
                new IntentFilter("action_wx_login"));
        // Called after the receiver is registered; when the config must be fetched, wxApi is
        // filled in asynchronously later.
        initWxApi();
        RequestParams.Builder builder = new RequestParams.Builder();
        builder.setEventId("1000000008");
        RequestParams params = builder.build();
        UserIdStore.report(AccountManager.getInstance().getAuthToken(), params, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; without it the local manager would keep a
        // reference to this destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver);
    }

    /**
     * Uses the cached WxConfig when both values are present; otherwise it fetches the app config
     * and creates the API only if the response supplies both values.
     */
    private void initWxApi() {
        // The app key is never logged: it is written as a mask, or as an empty string when it is
        // empty.
        TLog.log("ToSdk", "ToWithdrawManager", "WX_APP_ID = " + WxConfig.appId, "WX_APP_KEY = "
                + (TextUtils.isEmpty(WxConfig.appKey) ? "" : "******"));
        if (TextUtils.isEmpty(WxConfig.appId) || TextUtils.isEmpty(WxConfig.appKey)) {
            // 从后台拿到微信配置
            UserIdStore.fetchUserId(new RequestCallback() {
                @Override
                public void onSuccess(int reqId, Object result) {
                    // 获取配置信息
                    AppConfigResponse config = AppConfigResponse.parse((String) result);
                    // A response that parses to null leaves WxConfig unchanged, so the check below
                    // fails again and wxApi stays null.
                    if (config != null) {
                        WxConfig.appId = config.getAppId();
                        WxConfig.appKey = config.getAppKey();
                    }
                    if (!TextUtils.isEmpty(WxConfig.appId) && !TextUtils.isEmpty(WxConfig.appKey)) {
                        wxApi = WXAPIFactory.createWXAPI(ToWithdrawLoginActivity.this, WxConfig.appId, false);
                        wxApi.registerApp(WxConfig.appId);
                    }
                }

                // Nothing happens on failure: wxApi stays null, and a later login tap shows the
                // network error toast.
                @Override
                public void onFailure(int errorCode, String msg) {

                }
            });
        } else {
            wxApi = WXAPIFactory.createWXAPI(this, WxConfig.appId, false);
            wxApi.registerApp(WxConfig.appId);
        }
    }

    /**
     * Turns the two sub-strings inside the full agreement text into links that open the privacy or
     * agreement URL from FeatureSwitch. If agreementInfo is null both URLs are null, but the spans
     * are still attached.
     */
    private void setupAgreementText() {
        Context context = AppHolder.getContext();
        TextView tvAgreement = agreementView;
        AgreementInfo agreementInfo = FeatureSwitch.getAgreementInfo();
        String privacyUrl = (agreementInfo != null ? agreementInfo.privacyUrl : null);
        String userAgreementUrl = (agreementInfo != null ? agreementInfo.userAgreementUrl : null);
        String agreementTotalText = context.getString(R.string.to_wd_login_user_agreement);
        String agreementSubStr1 = context.getString(R.string.to_wd_user_agreement);
        String agreementSubStr2 = context.getString(R.string.to_wd_privacy_policy);
        // When either sub-string is missing from the full text, the view keeps its layout text and
        // no links are added.
        if (agreementTotalText.contains(agreementSubStr2) && agreementTotalText.contains(agreementSubStr1)) {
            SpannableString spannableString = new SpannableString(agreementTotalText);
            // indexOf finds only the first occurrence, so only that occurrence of each sub-string
            // becomes clickable.
            int index1 = agreementTotalText.indexOf(agreementSubStr2);
            spannableString.setSpan(new AgreementSpan(privacyUrl, 0x99333333, true), index1, index1 + agreementSubStr2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            int index2 = agreementTotalText.indexOf(agreementSubStr1);
            spannableString.setSpan(new AgreementSpan(userAgreementUrl, 0x99333333, true), index2, index2 + agreementSubStr1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod the ClickableSpans never get touch events; the
            // transparent highlight hides the press colour.
            tvAgreement.setHighlightColor(Color.TRANSPARENT);
            tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
            tvAgreement.setText(spannableString);
        }
    }

    private void launchWxLogin() {
        // A null wxApi means the config has not arrived or never arrived, which is shown to the
        // user as a network error.
        if (wxApi == null) {
            ToastUtils.show(R.string.to_wd_network_error);
            return;
        }
        if (!wxApi.isWXAppInstalled()) {
            ToastUtils.show(R.string.to_wd_wx_not_install);
        } else {
            // The authorization result arrives outside this activity; this screen only learns of
            // success through the "action_wx_login" broadcast.
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            wxApi.sendReq(req);
        }
    }

    /**
     * Inner, non-static class, so onClick can start the web view from the enclosing activity with
     * the URL it was given.
     */
    class AgreementSpan extends ClickableSpan {

        private String url;
        private int color;
        private boolean underline;

        public AgreementSpan(String url, int color, boolean underline) {
            this.url = url;
            this.color = color;
            this.underline = underline;
        }

        @Override
        public void onClick(@NonNull View widget) {
            // 点击用户协议
            ToWebViewActivity.start(ToWithdrawLoginActivity.this, url, null, true);
        }

        /**
         * Replaces the default link styling with the colour and underline flag passed to the
         * constructor; both spans use the same values.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(color);
            ds.setUnderlineText(underline);
        }
    }

    /**
     * The only entry point in this file; it adds no extras to the intent.
     */
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, ToWithdrawLoginActivity.class));
    }
}
