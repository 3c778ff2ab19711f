/*
 * Checks once, two seconds after schedule is called, whether the live-wallpaper service is
 * running, and if so reports a success event with an empty user id.
 */
package com.to.withdraw.helper;

import android.os.Handler;
import android.os.Looper;

import com.fanjun.keeplive.service.LiveWallPaper;
import com.to.base.AppHolder;
import com.to.base.common.ServiceUtils;
import com.to.base.common.TLog;
import com.to.base.network2.RequestParams;
import com.to.base.network2.UserIdStore;

/**
 * Function：检查动态壁纸设置情况，上报动态壁纸开启成功事件
 */

public class WallPaperHelper {

    public static void schedule(){
        // The check runs on the main looper after a 2000 ms delay, giving the wallpaper service
        // time to start after being set. It runs once per call; nothing repeats it.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean isOpened = ServiceUtils.isServiceRunning(AppHolder.getContext(), LiveWallPaper.class.getName());
                if(isOpened){
                    RequestParams.Builder params = new RequestParams.Builder();
                    params.setEventId("9000000077");
                    UserIdStore.report("", params.build(), null);
                    TLog.i("ToSdk", "WallPaperHelper", "WALL_PAPER_SET_SUCCEED");
                }
            }
        }, 2000);

    }

}
