/*
 * Shows a long toast whose message is cut to 200 characters. Calls from other threads are posted
 * to a shared main-looper handler, since toasts are shown from the main thread.
 */
package com.fentenor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtils {

    private static Handler toastHandler;

    private static Handler getToastHandler() {
        // Created on first use; it targets the main looper whatever thread creates it.
        if (toastHandler == null) {
            toastHandler = new Handler(Looper.getMainLooper());
        }
        return toastHandler;
    }

    public static void showToast(final Context context, final String message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showErrorToast(context, message);
        } else {
            AdhocLogger.logErrorLong("Toaster", "toast -------- " + message);
            getToastHandler().post(new Runnable() {
                @Override
                public void run() {
                    showErrorToast(context, message);
                }
            });
        }
    }

    private static void showErrorToast(Context context, String string) {
        if (context == null) {
            return;
        }

        if (TextUtils.isEmpty(string)) {
            return;
        }

        AdhocLogger.logErrorLong("Toaster", "toastError -------- " + string);
        // A 250-character message is cut to its first 200; a null context or empty message returns
        // before any toast.
        if (string.length() > 200) {
            string = string.substring(0, 200);
        }

        AdhocLogger.logErrorLong("Toaster", "toastError after-------- " + string);

        Toast toast = Toast.makeText(context.getApplicationContext(), string, Toast.LENGTH_LONG);
        toast.show();
    }
}
