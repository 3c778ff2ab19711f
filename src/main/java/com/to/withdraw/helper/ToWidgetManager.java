/*
 * Tracks whether the withdraw home-screen widget is pinned and reports widget events with the
 * scene that led to them. currentScene is read from preferences when the singleton is created, set
 * in memory by addWidget, and written back by onWidgetAdded. The added flag and the scene are kept
 * in the "sp_name_withdraw" preferences. isWidgetAdded reads that flag and gates both addWidget
 * and refreshWidgetData. The feature-switch string is checked for the characters "1", "2" and "3"
 * to decide which prompts apply. refreshWidgetData fetches the user's withdraw progress and pushes
 * it to the widget.
 */
package com.to.withdraw.helper;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.to.base.AppHolder;
import com.to.base.account.AccountManager;
import com.to.base.common.RomUtils;
import com.to.base.common.SpUtils;
import com.to.base.common.TLog;
import com.to.base.config.FeatureSwitch;
import com.to.base.network2.RequestCallback;
import com.to.base.network2.RequestParams;
import com.to.base.network2.UserIdStore;
import com.to.withdraw.WidgetInfo;
import com.to.withdraw.widget.ToWithdrawWidget;

import org.json.JSONException;
import org.json.JSONObject;

public class ToWidgetManager {
    /**
     * Created eagerly, so the stored scene is read when this class is first loaded.
     */
    public static final ToWidgetManager instance=new ToWidgetManager();

    /**
     * Defaults to "0" when nothing is stored. onWidgetRemoved stores "-1", and that value is
     * loaded again the next time the process starts.
     */
    @Scene
    private String currentScene= SpUtils.getInstance("sp_name_withdraw").getString("sp_key_current_widget_scene","0");

    private ToWidgetManager(){

    }

    public static ToWidgetManager getInstance(){
        return instance;
    }
    /**
     * 在支持的系统版本上请求添加widget（弹窗）
     */
    public void addWidget(Context context, @Scene String scene) {
        // The stored added flag stops a second pin request. The scene is not updated when the
        // widget is already present.
        if(getInstance().isWidgetAdded()){
            TLog.d("ToWithdrawManager", "提现widget已经添加，不重复添加");
            return;
        }
        // Set in memory only; it is persisted only when onWidgetAdded runs, so a request the user
        // declines leaves the stored scene unchanged.
        currentScene=scene;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !RomUtils.isUnsupportedRom()) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            if (appWidgetManager != null && appWidgetManager.isRequestPinAppWidgetSupported()) {
                try {
                    // Only asks the launcher to show its pin prompt; whether the user accepts is
                    // not known here. Any exception from the request or the report is caught and
                    // only printed.
                    appWidgetManager.requestPinAppWidget(new ComponentName(context, ToWithdrawWidget.class), null, null);
                    // The request event is reported only when canPinWidget also passes. That check
                    // is stricter than the guard above, which only excludes unsupported ROMs.
                    if(canPinWidget(context)){
                        String userId = AccountManager.getInstance().getUserId();
                        RequestParams.Builder params=new RequestParams.Builder();
                        params.setEventId("1000000049");
                        params.setScene(currentScene);
                        UserIdStore.report(userId, params.build(),null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 开屏未展示过且开关包含1时展示开屏
     */
    public boolean shouldShowSplash() {
        String featureSwitchValue = FeatureSwitch.getWidgetSwitch();
        if(TextUtils.isEmpty(featureSwitchValue)) {
            return false;
        }
        boolean hasShowed= SpUtils.getInstance("sp_name_withdraw").getBoolean("sp_key_widget_has_splash_showed", false);
        // contains matches anywhere in the switch string, so a value such as "13" enables both the
        // splash and scene three.
        return !hasShowed&&featureSwitchValue.contains("1");
    }

    public boolean isSceneTwo(){
        String featureSwitchValue=FeatureSwitch.getWidgetSwitch();
        if(TextUtils.isEmpty(featureSwitchValue)){
            return false;
        }
        return featureSwitchValue.contains("2");
    }

    public boolean isSceneThree(){
        String featureSwitchValue=FeatureSwitch.getWidgetSwitch();
        if(TextUtils.isEmpty(featureSwitchValue)){
            return false;
        }
        return featureSwitchValue.contains("3");
    }

    public void onWidgetAdded(){
        SpUtils pref=SpUtils.getInstance("sp_name_withdraw");
        // Persists the scene chosen by the last addWidget call, so later reports after a restart
        // keep it.
        pref.putString("sp_key_current_widget_scene",currentScene);
        pref.putBoolean("sp_key_has_widget_added",true);
        String userId = AccountManager.getInstance().getUserId();
        RequestParams.Builder params=new RequestParams.Builder();
        params.setEventId("1000000048");
        params.setScene(currentScene);
        UserIdStore.report(userId,params.build(),null);
    }

    public void onWidgetRemoved(){
        SpUtils pref=SpUtils.getInstance("sp_name_withdraw");
        pref.putBoolean("sp_key_has_widget_added",false);
        // The report below still sends the in-memory currentScene, not the "-1" just stored.
        pref.putString("sp_key_current_widget_scene", "-1");

        String userId=AccountManager.getInstance().getUserId();
        RequestParams.Builder params=new RequestParams.Builder();
        params.setEventId("1000000047");
        params.setScene(currentScene);
        UserIdStore.report(userId,params.build(),null);
    }

    public void refreshWidgetData(){
        // An empty id is sent when there is no logged-in user info.
        String userId="";
        if(AccountManager.getInstance().getUserInfo()!=null){
            userId=AccountManager.getInstance().getUserInfo().getUserId();
        }
        if(isWidgetAdded()){
            UserIdStore.getWithdrawInfo(userId,new RequestCallback(){

                @Override
                public void onFailure(int i, String s) {
//                    测试日志
                    TLog.d("test_widget","获取提现信息失败",i,s);
                }

                @Override
                public void onSuccess(int i, Object o) {
                    // The response body is assumed to be a String; another type would throw
                    // ClassCastException here.
                    parseWithdrawInfo(i,(String)o);
                }

                private void parseWithdrawInfo(int i,String s){
//                    测试日志
                    TLog.d("test_widget","获取提现信息成功",s);
                    // Created before parsing, so a parse failure still updates the widget with
                    // whatever fields were set. For example, an empty "gold" makes Integer.valueOf
                    // throw NumberFormatException after totalWithdrawCount is set, leaving
                    // targetCoin and currentCoin at their defaults.
                    final WidgetInfo widgetInfo=new WidgetInfo();
                    try {
                        JSONObject object=new JSONObject(s);
                        widgetInfo.totalWithdrawCount=object.optInt("totalWithdrawCount");
                        // optString returns the nested object as JSON text, which is then parsed
                        // again; a missing key yields "" and a JSONException.
                        JSONObject withdrawConfig=new JSONObject(object.optString("withdrawConfigBo"));
                        widgetInfo.targetCoin=Integer.valueOf(withdrawConfig.optString("gold"));
                        JSONObject redPacketInfo=new JSONObject(object.optString("redpacketInfoBo"));
                        widgetInfo.currentCoin=Integer.valueOf(redPacketInfo.optString("leftGold"));
                    } catch (JSONException | NumberFormatException e) {
                        e.printStackTrace();
                    }
                    // The Handler binds to the looper of the thread running this callback, so the
                    // widget update runs on that thread.
                    Handler handler=new Handler();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ToWithdrawWidget.updateWidget(AppHolder.getContext(),widgetInfo);
                        }
                    });
                }
            });
        }
    }

    public boolean isWidgetAdded(){
        return SpUtils.getInstance("sp_name_withdraw").getBoolean("sp_key_has_widget_added",false);
    }

    public void launchAppFromWidget(Context context,Intent intent){
        String userId=AccountManager.getInstance().getUserId();
        RequestParams.Builder params=new RequestParams.Builder();
        params.setEventId("1000000046");
        params.setScene(currentScene);
        UserIdStore.report(userId,params.build(),null);
        // The launch intent of this package is started with FLAG_ACTIVITY_NEW_TASK, which a
        // non-Activity context needs to start an activity.
        Intent launchIntent=context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(launchIntent);
    }

    /**
     * 判断当前设备版本和厂商是否可以请求桌面组件
     */
    public boolean canPinWidget(Context context){
        AppWidgetManager appWidgetManager=AppWidgetManager.getInstance(context);
        // True only on API 26 or later and either a supported ROM, or exactly Android Q on a ROM
        // supported there whose launcher accepts pin requests.
        return Build.VERSION.SDK_INT>=Build.VERSION_CODES.O&&(RomUtils.isSupportedRom()||
                (RomUtils.isSupportedRomOnQ()&&Build.VERSION.SDK_INT==Build.VERSION_CODES.Q&&appWidgetManager!=null&&
                        appWidgetManager.isRequestPinAppWidgetSupported()));
    }



    /**
     * Marker annotation with no members or retention policy, applied to scene strings.
     */
    public @interface Scene{}
}
