// Stand-in helper for the AnyThink/TopOn full-screen ad sources in stubs/ (interstitial, reward
// video): load answers with the placeholder ad (or fails without a placement id), show puts it up
// full screen; the subclass maps the steps onto its listener's events. Replaces no outside code itself.
package standin.ads;

import android.app.Activity;

public abstract class PlaceholderSource<L> {
    private final String placementId;
    private L listener;
    private boolean ready;

    protected PlaceholderSource(String placementId) {
        this.placementId = placementId;
    }

    public void setListener(L listener) {
        this.listener = listener;
    }

    public void load() {
        PlaceholderAd.post(() -> {
            ready = placementId != null && !placementId.isEmpty();
            if (listener != null && ready) {
                onLoaded(listener);
            } else if (listener != null) {
                onLoadFailed(listener);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show(Activity activity) {
        ready = false;
        PlaceholderAd.showFullScreen(activity, () -> {
            if (listener != null) {
                onShown(listener);
            }
        }, () -> {
            if (listener != null) {
                onEnded(listener);
            }
        }, () -> {
            if (listener != null) {
                onClosed(listener);
            }
        });
    }

    protected abstract void onLoaded(L listener);

    protected abstract void onLoadFailed(L listener);

    protected abstract void onShown(L listener);

    protected abstract void onEnded(L listener);

    protected abstract void onClosed(L listener);
}
