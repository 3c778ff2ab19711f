/*
 * A title bar with an optional left icon, a title and an optional right icon. The constructor
 * inflates the header layout and binds its views through ButterKnife. It then reads the title,
 * title color and icon resources from XML attributes and applies them. Icon taps go to an
 * OnIconClickListener that can be set at any time.
 */
package com.fast.wifimaster.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fast.wifimaster.R;

public class CommonHeaderView extends ConstraintLayout {

    @BindView(R.id.ftv_title)
    TextView mTitleFtv;
    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    private OnIconClickListener iconClickListener;

    public CommonHeaderView(Context context) {
        this(context, null);
    }

    public CommonHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_header, this);
        ButterKnife.bind(this);
        // Attributes are read by position in the CommonHeaderView styleable: 0 left icon, 1 right
        // icon, 2 title, 3 title color, which defaults to opaque white. Reordering the styleable
        // changes which value lands where.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonHeaderView);
        String title = typedArray.getString(2);
        int textColor = typedArray.getColor(3, 0xFFFFFFFF);
        int leftIcon = typedArray.getResourceId(0, -1);
        int rightIcon = typedArray.getResourceId(1, -1);
        typedArray.recycle();
        setLeftIcon(leftIcon);
        setRightIcon(rightIcon);
        setTitle(title);
        setTitleColor(textColor);
    }

    private void setRightIcon(int rightIcon) {
        // A missing attribute yields -1, which fails this check, so the icon keeps whatever
        // visibility the layout gives it.
        if (rightIcon > 0) {
            mIvRight.setVisibility(View.VISIBLE);
            mIvRight.setImageResource(rightIcon);
            // The lambda reads iconClickListener when tapped, so a listener set after construction
            // still receives the click.
            mIvRight.setOnClickListener(view -> {
                if (iconClickListener != null) {
                    iconClickListener.onRightIconClick(view);
                }
            });
        }
    }

    public ImageView getRightIcon() {
        return mIvRight;
    }

    /**
     * Passing 0 or a negative id leaves the current icon and visibility unchanged; it does not
     * hide the icon.
     */
    public void setLeftIcon(int leftIcon) {
        if (leftIcon > 0) {
            mIvLeft.setVisibility(View.VISIBLE);
            mIvLeft.setImageResource(leftIcon);
            mIvLeft.setOnClickListener(view -> {
                if (iconClickListener != null) {
                    iconClickListener.onLeftIconClick(view);
                }
            });
        }
    }

    public void setOnIconClickListener(CommonHeaderView.OnIconClickListener iconClickListener) {
        this.iconClickListener = iconClickListener;
    }

    public void setTitle(String title) {
        mTitleFtv.setText(title);
    }

    public void setTitleColor(int color) {
        mTitleFtv.setTextColor(color);
    }

    /**
     * A class with empty methods rather than an interface, so callers override only the side they
     * need.
     */
    public static class OnIconClickListener {
        public void onLeftIconClick(View view) {

        }

        public void onRightIconClick(View view) {

        }
    }
}
