// Stand-in for WaveView (gelitenight/WaveView), a wave-filled view that no registry serves.
// Written from its users: FragmentDeepCleanBinding binds it, the deep-clean page sets its water
// level (the share of storage used). It fills that share of its height from the bottom, under a
// wavy edge.
package com.gelitenight.waveview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class WaveView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float waterLevelRatio = 0.5f;

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x8890CAF9);
    }

    public void setWaterLevelRatio(float waterLevelRatio) {
        this.waterLevelRatio = waterLevelRatio;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        float level = height * (1 - waterLevelRatio);
        path.reset();
        path.moveTo(0, level);
        for (int x = 0; x <= width; x += 4) {
            path.lineTo(x, level + (float) (height * 0.04 * Math.sin(2 * Math.PI * x / Math.max(width, 1))));
        }
        path.lineTo(width, height);
        path.lineTo(0, height);
        path.close();
        canvas.drawPath(path, paint);
    }
}
