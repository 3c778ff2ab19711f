/*
 * A TextView that takes a font selection from an XML attribute and applies the typeface FontUtils
 * loads for it.
 */
package com.fast.wifimaster.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.fast.wifimaster.R;
import com.fast.wifimaster.utils.FontUtils;

public class FontTextView extends AppCompatTextView {

    public FontTextView(Context context) {
        this(context, null);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FontTextView);
        // Reads the attribute at index 0 of the FontTextView styleable as an integer; it is 0 when
        // absent, which applyFont skips.
        int fontResId = typedArray.getInteger(0, 0);
        typedArray.recycle();
        applyFont(context, fontResId);
    }

    /**
     * Only positive values reach FontUtils, and a null typeface leaves the current one in place;
     * callers can also use this to change the font after inflation.
     */
    public void applyFont(Context context, int fontResId) {
        if (fontResId > 0) {
            Typeface typeface = FontUtils.loadTypeface(context, fontResId);
            if (typeface != null) {
                setTypeface(typeface);
            }
        }
    }
}
