package com.to.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.fast.wifimaster.wxapi.WXEntryActivity;
import com.lib.common.base.BaseApplication;
import com.to.base.account.AccountManager;
import com.to.withdraw.activity.ToWithdrawLoginActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.wechat.WeChatStandIn;

/**
 * WeChat login ends with a logged-in account carrying the WeChat user's name; the token and
 * user-info exchange goes to the WeChat stand-in on this machine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class WeChatLoginTest {

    @Rule
    public final StandInRule standIn = new StandInRule("wechat-user");
    private final WeChatStandIn weChat = new WeChatStandIn("standin-wechat-app", "standin-wechat-key", "Tester");

    @After
    public void stopWeChat() {
        weChat.stop();
    }

    @Test
    public void loginButtonEndsWithBoundAccountNamedAfterWeChatUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("sp_name_debug", Context.MODE_PRIVATE).edit()
                .putString("sp_key_debug_wx_api_url", "http://127.0.0.1:" + weChat.start(0) + "/").commit();
        PackageInfo weChatApp = new PackageInfo();
        weChatApp.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(weChatApp);
        assertTrue(!AccountManager.getInstance().isLoggedIn());

        ToWithdrawLoginActivity.launch(StandInRule.host());
        ToWithdrawLoginActivity login = StandInRule.nextPage(ToWithdrawLoginActivity.class);
        StandInRule.await(() -> {
            login.findViewById(R.id.btn_wx_login).performClick();
            return shadowOf(app).peekNextStartedActivity() != null;
        });
        Intent toWeChat = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());

        assertTrue(weChat.answer(app, toWeChat));
        WXEntryActivity entry = StandInRule.nextPage(WXEntryActivity.class);
        StandInRule.await(() -> AccountManager.getInstance().isLoggedIn());
        assertEquals("Tester", AccountManager.getInstance().getUserInfo().getUserName());
        StandInRule.await(() -> entry.isFinishing() && login.isFinishing());
    }
}
