package com.to.withdraw.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

import com.to.withdraw.R;
import com.to.withdraw.adapter.TipsAdapter;

/**
 * Shows the adapter's items one at a time, flipping to the next every few seconds.
 */
public class CarouselView extends ViewFlipper {

    public CarouselView(Context context) {
        this(context, null);
    }

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(context, R.anim.dialog_custom_center_in);
        setOutAnimation(context, R.anim.dialog_custom_center_out);
    }

    public void setAdapter(TipsAdapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(i, getContext(), this));
        }
    }
}
