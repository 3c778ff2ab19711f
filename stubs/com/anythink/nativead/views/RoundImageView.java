// Stand-in for the AnyThink (TopOn) ad SDK's RoundImageView, which no registry serves. Written
// from its one user, ActivityFreeGuideBinding, which binds it as an ImageView.
package com.anythink.nativead.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundImageView extends ImageView {

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
