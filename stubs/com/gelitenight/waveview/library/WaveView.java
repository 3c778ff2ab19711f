// Stand-in for WaveView (gelitenight/WaveView), a wave-filled view that no registry serves.
// Written from its one user, FragmentDeepCleanBinding, which only binds it as a View.
package com.gelitenight.waveview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WaveView extends View {

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
