/*
 * Handles the WeChat authorization response and carries the login through to binding the WeChat
 * account to the current user. onCreate passes the launch intent to wxApi, which calls onResp; on
 * success the code is traded for an access token and open id, then for the user profile, and the
 * profile is sent to UserIdStore.bindWxAccount with this activity as the callback. The userInfo
 * and progressDialog fields are shared across these asynchronous steps. Each failure point
 * dismisses the dialog, finishes, notifies WithdrawManager.rewardListener once, clears it and
 * reports an event. A successful bind updates the account and broadcasts "action_wx_login".
 */
package com.to.withdraw.activity.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.to.base.account.AccountManager;
import com.to.base.common.TLog;
import com.lib.common.utils.ToastUtils;
import com.to.base.network.HttpClient;
import com.to.base.network.ResultCallback;
import com.to.base.network2.RequestCallback;
import com.to.base.network2.RequestParams;
import com.to.base.network2.UserIdStore;
import com.to.base.network2.UserInfoResponse;
import com.to.base.wechat.WxConfig;
import com.to.withdraw.WithdrawManager;
import com.to.withdraw.WithdrawTaskBase;

import org.json.JSONException;
import org.json.JSONObject;

import tosdk.action.ActionManager;

public class ToWXEntryActivity extends Activity implements IWXAPIEventHandler, RequestCallback {

    private IWXAPI wxApi;
    private ProgressDialog progressDialog;
    /**
     * Set by requestUserInfo's success callback and read by bindWxUser straight after; it is null
     * until then, or when parsing fails.
     */
    private WxUserInfo userInfo;

    /**
     * A new dialog is created on each call, and it can't be cancelled by back or outside touches,
     * so only dismissLoadingDialog closes it.
     */
    private void showLoadingDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setTitle("\u63d0\u793a");
        progressDialog.setMessage("\u767b\u5f55\u4e2d\uff0c\u8bf7\u7a0d\u540e");
        progressDialog.show();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(0x400, 0x400);
        // Built from the current WxConfig.appId; handleIntent then calls onReq or onResp on this
        // activity with the response in the intent.
        wxApi = WXAPIFactory.createWXAPI(this, WxConfig.appId, false);
        wxApi.handleIntent(getIntent(), this);
        TLog.log("ToSdk", "ToWithdrawManager", "ToWXEntryActivity onCreate");
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so a dialog still showing is not left attached to a
        // destroyed activity.
        dismissLoadingDialog();
        super.onDestroy();
        TLog.log("ToSdk", "ToWithdrawManager", "ToWXEntryActivity onDestroy");
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // 处理登录返回结果
        TLog.log("ToSdk", "ToWithdrawManager", "errCode = " + resp.errCode, "errStr = " + resp.errStr);
        // Set only for user cancel and denial; those two cases are reported below, while other
        // error codes finish without a report.
        String reason = null;
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // 用户点击同意授权
                final String code = ((SendAuth.Resp) resp).code;
                TLog.log("ToSdk", "ToWithdrawManager", "code = " + code);
                // The dialog stays up through the token, profile and bind requests until one of
                // them ends in success or failure.
                showLoadingDialog();
                requestAccessToken(code);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                // 用户点击取消
                reason = "err_user_cancel";
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                // 用户拒绝授权
                reason = "err_user_deny";
                finish();
                break;
            default:
                finish();
                break;
        }
        // Any non-OK result fails the pending withdraw task once; clearing the static listener
        // stops a later path from notifying it again.
        if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
            WithdrawTaskBase rewardListener = WithdrawManager.rewardListener;
            if (rewardListener != null) {
                rewardListener.onError("\u5fae\u4fe1\u6388\u6743\u5931\u8d25\uff01");
                WithdrawManager.rewardListener = null;
            }
        }
        if (reason != null) {
            // 统计授权结果
            RequestParams.Builder builder = new RequestParams.Builder();
            builder.setEventId("1000000044");
            builder.setReason(reason);
            builder.setDetail(resp.errStr);
            RequestParams params = builder.build();
            UserIdStore.report(AccountManager.getInstance().getAuthToken(), params, null);
        }
    }

    /**
     * Safe to call more than once, so both the failure paths and onDestroy can use it.
     */
    private void dismissLoadingDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Receives the result of bindWxAccount, because this activity is passed as its
     * RequestCallback.
     */
    @Override
    public void onSuccess(int reqId, Object result) {
        onLoginSuccess(reqId, (String) result);
    }

    /**
     * A response that does not parse skips the account update, but the screen still finishes,
     * registers with ActionManager and sends the broadcast.
     */
    public void onLoginSuccess(int reqId, String result) {
        // 更新登录信息
        final UserInfoResponse userInfo = UserInfoResponse.parse(result);
        if (userInfo != null) {
            AccountManager.getInstance().updateUserInfo(userInfo);
        }
        dismissLoadingDialog();
        finish();
        ActionManager.getInstance().register();
        // The login screen's receiver finishes that screen on this action, so both activities
        // close after a successful bind.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("action_wx_login"));
    }

    /**
     * Handles a failed bind request; the event id depends on the error code: 10040 selects
     * "1000000032", 100004 selects "1000000033", and any other code keeps "1000000044".
     */
    @Override
    public void onFailure(int errorCode, String msg) {
        dismissLoadingDialog();
        finish();
        ToastUtils.show(msg);
        String statEvent = "1000000044";
        if (10040 == errorCode) {
            statEvent = "1000000032";
        } else if (100004 == errorCode) {
            statEvent = "1000000033";
        }
        RequestParams.Builder builder = new RequestParams.Builder();
        builder.setEventId(statEvent);
        builder.setReason("err_do_bind_user");
        builder.setDetail(msg);
        RequestParams params = builder.build();
        UserIdStore.report(AccountManager.getInstance().getAuthToken(), params, null);
        // 通知提现结果
        WithdrawTaskBase rewardListener = WithdrawManager.rewardListener;
        if (rewardListener != null) {
            rewardListener.onError(msg);
            WithdrawManager.rewardListener = null;
        }
    }

    /**
     * First network step: exchanges the authorization code for an access token and open id,
     * sending WxConfig.appId and WxConfig.appKey in the query string.
     */
    private void requestAccessToken(String code) {
        TLog.log("ToSdk", "ToWithdrawManager", "getAccessToken code = " + code);

        final StringBuilder builder = new StringBuilder();
        builder.append("https://api.weixin.qq.com/sns/oauth2/access_token");
        builder.append("?appid=");
        builder.append(WxConfig.appId);
        builder.append("&secret=");
        builder.append(WxConfig.appKey);
        builder.append("&code=");
        builder.append(code);
        builder.append("&grant_type=authorization_code");
        HttpClient.get(builder.toString(), new ResultCallback<String>() {
            @Override
            public void onFailure(String errMsg) {
                TLog.log("ToSdk", "ToWithdrawManager", "getAccessToken fail = " + errMsg);
                // 获取微信accessToken失败
                dismissLoadingDialog();
                finish();
                ToastUtils.show("\u83b7\u53d6\u5fae\u4fe1access token\u5931\u8d25\uff01");
                WithdrawTaskBase rewardListener = WithdrawManager.rewardListener;
                if (rewardListener != null) {
                    rewardListener.onError("\u83b7\u53d6\u5fae\u4fe1access token\u5931\u8d25\uff01");
                    WithdrawManager.rewardListener = null;
                }
                // 统计获取access token失败事件
                RequestParams.Builder builder = new RequestParams.Builder();
                builder.setEventId("1000000044");
                builder.setReason("err_get_access_token");
                builder.setDetail(errMsg);
                RequestParams params = builder.build();
                UserIdStore.report(AccountManager.getInstance().getAuthToken(), params, null);
            }

            @Override
            public void onSuccess(String result) {
                TLog.log("ToSdk", "ToWithdrawManager", "getAccessToken success");
                // 获取access token成功
                // 解析取得的token和openid
                String accessToken = null;
                String openId = null;
                // optString returns an empty string for a missing key; if the body is not JSON at
                // all, both values stay null and the next request is still made.
                try {
                    JSONObject json = new JSONObject(result);
                    accessToken = json.optString("access_token");
                    openId = json.optString("openid");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                requestUserInfo(accessToken, openId);
            }
        });
    }

    /**
     * Second network step: fetches the profile for the open id and hands the parsed result to
     * bindWxUser through the userInfo field.
     */
    private void requestUserInfo(String accessToken, String openId) {
        TLog.log("ToSdk", "ToWithdrawManager", "getUserInfo", "openId = " + openId);

        final StringBuilder builder = new StringBuilder();
        builder.append("https://api.weixin.qq.com/sns/userinfo");
        builder.append("?access_token=");
        builder.append(accessToken);
        builder.append("&openid=");
        builder.append(openId);
        HttpClient.get(builder.toString(), new ResultCallback<String>() {
            @Override
            public void onFailure(String errMsg) {
                TLog.log("ToSdk", "ToWithdrawManager", "getUserInfo fail = " + errMsg);
                // 获取微信用户信息失败
                dismissLoadingDialog();
                finish();
                ToastUtils.show("\u83b7\u53d6\u5fae\u4fe1\u7528\u6237\u4fe1\u606f\u5931\u8d25\uff01");
                WithdrawTaskBase rewardListener = WithdrawManager.rewardListener;
                if (rewardListener != null) {
                    rewardListener.onError("\u83b7\u53d6\u5fae\u4fe1\u7528\u6237\u4fe1\u606f\u5931\u8d25\uff01");
                    WithdrawManager.rewardListener = null;
                }
                // 统计获取用户信息失败
                RequestParams.Builder builder = new RequestParams.Builder();
                builder.setEventId("1000000044");
                builder.setReason("err_get_user_info");
                builder.setDetail(errMsg);
                RequestParams params = builder.build();
                UserIdStore.report(AccountManager.getInstance().getAuthToken(), params, null);
            }

            @Override
            public void onSuccess(String result) {
                TLog.log("ToSdk", "ToWithdrawManager", "getUserInfo success = " + result);
                // userInfo is replaced here before bindWxUser reads it; a body that does not parse
                // leaves it null, which bindWxUser rejects.
                userInfo = WxUserInfo.parseUserInfo(result);
                bindWxUser();
            }
        });
    }

    private void bindWxUser() {
        // Binding needs both an open id and a union id; a missing key parses to an empty string
        // and is rejected here just like a null profile.
        if (userInfo == null || TextUtils.isEmpty(userInfo.getOpenId())
                || TextUtils.isEmpty(userInfo.getUnionId())) {
            // 用户信息为空
            dismissLoadingDialog();
            finish();
            ToastUtils.show("\u5fae\u4fe1\u6388\u6743\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
            WithdrawTaskBase rewardListener = WithdrawManager.rewardListener;
            if (rewardListener != null) {
                rewardListener.onError("\u5fae\u4fe1\u6388\u6743\u5931\u8d25\uff01");
                WithdrawManager.rewardListener = null;
            }
            // 统计获取用户信息失败
            RequestParams.Builder builder = new RequestParams.Builder();
            builder.setEventId("1000000044");
            builder.setReason("err_get_user_info");
            builder.setDetail("\u7528\u6237\u4fe1\u606f\u4e3a\u7a7a\u6216OpenId\u4e3a\u7a7a\u6216UnionId\u4e3a\u7a7a");
            RequestParams params = builder.build();
            UserIdStore.report(AccountManager.getInstance().getAuthToken(), params, null);
            return;
        }
        // The final result comes back through this activity's onSuccess or onFailure, and the
        // loading dialog stays up until then.
        UserIdStore.bindWxAccount(AccountManager.getInstance().getUserId(),
                String.valueOf(AccountManager.getInstance().getUserType()), userInfo.getHeadImgUrl(),
                userInfo.getNickname(), userInfo.getOpenId(), userInfo.getUnionId(),
                userInfo.getSex(), this);
    }

    /**
     * Holds only the profile fields parsed from the userinfo response; language, city, province
     * and country are stored but never read in this file.
     */
    private static class WxUserInfo {

        private String openId;
        private String nickname;
        private String language;
        private String city;
        private String province;
        private String country;
        private String headImgUrl;
        private String unionId;
        private int sex;

        /**
         * Returns null for empty content or content that is not valid JSON; missing keys give
         * empty strings, and a missing sex gives 0.
         */
        public static WxUserInfo parseUserInfo(String content) {
            if (TextUtils.isEmpty(content)) {
                return null;
            }
            try {
                JSONObject json = new JSONObject(content);
                WxUserInfo userInfo = new WxUserInfo();
                userInfo.setOpenId(json.optString("openid"));
                userInfo.setNickname((json.optString("nickname")));
                userInfo.setSex(json.optInt("sex"));
                userInfo.setLanguage(json.optString("language"));
                userInfo.setCity(json.optString("city"));
                userInfo.setProvince(json.optString("province"));
                userInfo.setCountry(json.optString("country"));
                userInfo.setHeadImgUrl(json.optString("headimgurl"));
                userInfo.setUnionId(json.optString("unionid"));
                return userInfo;
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getNickname() {
            return nickname;
        }

        public String getOpenId() {
            return openId;
        }

        public int getSex() {
            return sex;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setUnionId(String unionId) {
            this.unionId = unionId;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public String getUnionId() {
            return unionId;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }
    }
}
