/*
 * Stand-in for the keep-alive library's one-pixel activity (com.fanjun.keeplive, which no registry
 * serves). The app starts it at launch so that its process counts as foreground: a 1x1 window in
 * the top-left corner that the user never sees, closed again as soon as the user comes back.
 */
package com.fanjun.keeplive.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

public class OnePxActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.START | Gravity.TOP);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        params.width = 1;
        params.height = 1;
        window.setAttributes(params);
    }
}
