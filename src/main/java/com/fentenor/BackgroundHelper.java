package com.fentenor;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.fentenor.adhocsdk.AdhocTracker;

public class BackgroundHelper {

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    /**
     * The page hash that the first node of a recorded path carries: the hash of the activity's
     * class name.
     */
    public static int getActivityHash(Activity activity) {
        return activity.getClass().getName().hashCode();
    }

    /**
     * The app's view id of that name; 0 when there is none.
     */
    public static int getResourceId(String name) {
        if (AdhocTracker.sAdhocContext == null) return 0;
        return AdhocTracker.sAdhocContext.getResources().getIdentifier(name, "id", AdhocTracker.sAdhocContext.getPackageName());
    }

    /**
     * "" when the view has no hint.
     */
    public static String getHint(TextView textView) {
        CharSequence hint = textView.getHint();
        return hint == null ? "" : hint.toString();
    }

    public static void setHint(TextView textView, String hint) {
        textView.setHint(hint);
    }
}
