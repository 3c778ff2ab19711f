package com.fast.wifimaster.view.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView that can be inflated under AppCompat on Android 5.0/5.1, where WebView fails with the
 * activity's overridden configuration; there it gets a context with a plain configuration.
 */
public class WebViewCompat extends WebView {

    public WebViewCompat(Context context) {
        super(fixedContext(context));
    }

    public WebViewCompat(Context context, AttributeSet attrs) {
        super(fixedContext(context), attrs);
    }

    private static Context fixedContext(Context context) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP
                || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}
