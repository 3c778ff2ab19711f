/*
 * Holds process-wide withdraw, red-packet and statement configs and gates red-packet and statement
 * prompts on them. init starts three asynchronous requests; their callbacks fill the static fields
 * or, for the lottery config, start an ad load. shouldRandomlyShow and checkRedPacketInterval read
 * redPacketConfig and fall back to defaults when it is still null. checkAppStatement reads config
 * and a one-time preference flag.
 */
package com.to.withdraw.helper;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.to.base.common.AdLoadTool;
import com.to.base.common.SpUtils;
import com.to.base.common.TLog;
import com.lib.common.utils.ToastUtils;
import com.to.base.network2.AppStatementConfig;
import com.to.base.network2.RequestCallback;
import com.to.base.network2.RewardCallback;
import com.to.base.network2.LotteryActivityConfig;
import com.to.base.network2.RedPacketConfig;
import com.to.base.network2.UserIdStore;
import com.to.base.network2.WithdrawConfig;
import com.to.withdraw.R;
import com.to.withdraw.dialog.UserAgreementDialog;

import java.util.Random;

/**
 * The configs are filled asynchronously by init. Each stays null until its response arrives and
 * is left unchanged on failure.
 */
public class WithdrawHelper {
    public static WithdrawConfig config;
    public static RedPacketConfig redPacketConfig;
    public static AppStatementConfig statementConfig;
    /** Told the id of each red packet claimed. */
    public static RewardCallback listener;

    private static void loadWithdrawConfig() {
        UserIdStore.getWithdrawConfig(new RequestCallback() {
            @Override
            public void onFailure(int i, String s) {
                
            }

            @Override
            public void onSuccess(int i, Object o) {
                parseWithdrawConfig(i,(String)o);

            }

            private void parseWithdrawConfig(int i,String s){
                // Both configs are parsed from the same response body.
                config=WithdrawConfig.parse(s);
                statementConfig=AppStatementConfig.parse(s);
            }
        });
    }

    /**
     * 获取全局数据
     */
    public static void init(){
        // Each loader returns at once; callers must not expect the fields to be set when init
        // returns.
        loadWithdrawConfig();
        loadRedPacketConfig();
        loadLotteryConfig();
    }

    /**
     * 获取抽奖活动配置，初始化广告
     */
    private static void loadLotteryConfig(){
        UserIdStore.getLotteryConfig(new RequestCallback() {
            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onSuccess(int code, Object data) {
                parseLotteryConfig(code, (String) data);
            }

            private void parseLotteryConfig(int code, String data){
                // A new AdLoadTool is created for each successful response, loading the ad code
                // from the config.
                LotteryActivityConfig lotteryActivityConfig = LotteryActivityConfig.parse(data);
                if(lotteryActivityConfig != null){
                    // 翻牌抽奖广告初始化
                    AdLoadTool adLoadTool = new AdLoadTool();
                    // 加载翻牌抽奖广告
                    adLoadTool.loadAd(lotteryActivityConfig.getAdCode(), 0, 0);
                }
            }
        });
    }
    private static void loadRedPacketConfig(){
        UserIdStore.getRedPacketConfig(new RequestCallback() {
            @Override
            public void onFailure(int i, String s) {
                
            }

            @Override
            public void onSuccess(int i, Object o) {
                parseRedPacketConfig(i,(String)o);

            }
            private void parseRedPacketConfig(int i,String s){
                redPacketConfig=RedPacketConfig.parse(s);
            }
        });
    }

    /**
     * Before the config arrives this starts another fetch and returns true. Otherwise mode 0 to 4
     * picks the first to fifth switch, true only when that switch is 1. Any other mode draws
     * 1..100 and shows when the draw is at or below the random interval; with an interval of 30,
     * draws 1 to 30 show, about 30% of the time.
     */
    public static boolean shouldRandomlyShow(){
        if(redPacketConfig==null){
            loadRedPacketConfig();
            return true;
        }

        // The +1 shifts mode 0 onto case 1; negative or larger modes fall to the random branch.
        switch (redPacketConfig.getMode()+1){
            case 1:
                return redPacketConfig.getFirstSwitch()==1;
            case 2:
                return redPacketConfig.getSecondSwitch()==1;
            case 3:
                return redPacketConfig.getThirdSwitch()==1;
            case 4:
                return redPacketConfig.getFourthSwitch()==1;
            case 5:
                return redPacketConfig.getFifthSwitch()==1;
                default:
                    int random=new Random().nextInt(100)+1;
                    TLog.i("ToSdk","ToWithdrawManager","random = "+random
                            ,"interval = "+redPacketConfig.getRandomInterval());
                    return random<=redPacketConfig.getRandomInterval();
        }
    }

    public static boolean checkAppStatement(FragmentManager fm){
        if(config!=null&&config.isShowAppStatement()){
            // The flag is written before the null check on fm, so a null fm still uses up the
            // single showing and the dialog is never offered again.
            if(!SpUtils.getInstance("sp_name_withdraw").getBoolean("sp_key_has_check_show_app_statement", false)){
                SpUtils.getInstance("sp_name_withdraw").putBoolean("sp_key_has_check_show_app_statement",true);
                if(fm!=null){
                    UserAgreementDialog.show(fm);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 检查红包间隔，时间未到时提示剩余秒数
     */
    public static boolean checkRedPacketInterval(Context context){
        // -1 is treated as "no red packet yet", which always passes. This method only reads the
        // time; it never stores a new one.
        final long lastTime=SpUtils.getInstance("sp_name_withdraw").getLong("sp_key_last_red_packet_time");
        // Elapsed whole seconds; with no config the required interval is 0, so any recorded time
        // passes.
        long intervalTime=lastTime==-1?0:(System.currentTimeMillis()-lastTime)/1000;
        long expectTime=redPacketConfig!=null?redPacketConfig.getIntervalSeconds():0;
        if(lastTime!=-1&&intervalTime<expectTime){
            //时间未到，提示剩余时间
            final long toastDelay=expectTime-intervalTime;
            ToastUtils.show(redPacketConfig!=null?String.format(redPacketConfig.getIntervalToast(),String.valueOf(toastDelay))
                            :context.getString(R.string.to_wd_red_packet_interval_toast,String.valueOf(toastDelay)));
            return false;
        }
        return true;
    }

}
