// Stand-in for GuideView (com.binioter.guideview), a newbie-guide overlay library that no registry
// serves. Written from its callers (FastWifiTaskFragment, FastWifiExtraFunctionsFragment), with
// the method names as they call them: the builder collects the target, the mask's alpha, the
// highlight padding, three flags and the overlay's parts, and makes the Guide.
package com.binioter.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuideBuilder {

    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }

    View targetView;
    int alpha = 255;
    int padding;
    boolean overlayTarget;
    boolean autoDismiss = true;
    boolean outsideTouchable;
    OnVisibilityChangedListener listener;
    final List<Component> components = new ArrayList<>();

    public GuideBuilder setTargetView(View view) {
        targetView = view;
        return this;
    }

    /** The mask's alpha, 0..255. */
    public GuideBuilder 궤(int alpha) {
        this.alpha = alpha;
        return this;
    }

    /** Padding in px around the highlighted target. */
    public GuideBuilder 눼(int padding) {
        this.padding = padding;
        return this;
    }

    /** Whether the mask also covers the target (no highlight hole). */
    public GuideBuilder 뒈(boolean overlayTarget) {
        this.overlayTarget = overlayTarget;
        return this;
    }

    /** Whether a tap on the mask dismisses the guide. */
    public GuideBuilder 궤(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    /** Whether touches outside the parts pass through the mask to the screen below. */
    public GuideBuilder 눼(boolean outsideTouchable) {
        this.outsideTouchable = outsideTouchable;
        return this;
    }

    public GuideBuilder 궤(Component component) {
        components.add(component);
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        this.listener = listener;
        return this;
    }

    public Guide createGuide() {
        if (targetView == null) {
            throw new IllegalStateException("no target view");
        }
        return new Guide(this);
    }
}
