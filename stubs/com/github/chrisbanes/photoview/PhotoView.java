// Stand-in for PhotoView (com.github.chrisbanes:PhotoView), a zoomable ImageView that no registry
// here serves. Written from its one user, ActivityPhotoViewBinding: an ImageView to show a photo.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
