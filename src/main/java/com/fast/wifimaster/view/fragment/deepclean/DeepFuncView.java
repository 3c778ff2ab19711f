package com.fast.wifimaster.view.fragment.deepclean;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The deep-clean page's row of clean functions (FragmentDeepCleanBinding.deepFuncView).
 */
public class DeepFuncView extends LinearLayout {

    public DeepFuncView(Context context) {
        super(context);
    }

    public DeepFuncView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
