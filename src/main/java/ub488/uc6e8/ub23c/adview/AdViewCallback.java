/*
 * Abstract ad-view callback: subclasses must handle errors, binding and rendering, while reset is
 * an optional hook that does nothing.
 */
package ub488.uc6e8.ub23c.adview;

import android.view.View;

import tosdk.ad.ErrorInfo;

public abstract class AdViewCallback {
    public abstract void attach(ErrorInfo errorInfo);

    public abstract void bind(View view);

    public abstract void render(AdViewWrapper adViewWrapper, View view);

    public void reset() {
    }
}
