package com.lib.common.utils;

import android.widget.Toast;

import com.lib.common.base.BaseApplication;

/** Short toasts from anywhere, shown on the main thread. */
public class ToastUtils {

    public static void show(final String text) {
        HandlerUtils.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BaseApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void show(int resId) {
        show(BaseApplication.getInstance().getString(resId));
    }
}
