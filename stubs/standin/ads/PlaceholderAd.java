// Stand-in helper shared by the ad-SDK stand-ins in stubs/ (Pangle, GDT, Kuaishou, Baidu, AnyThink):
// the one plain placeholder ad they all answer with, a view showing the word "Ad", and their
// callbacks posted on the main looper as a real SDK posts them. Replaces no outside code itself.
package standin.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public final class PlaceholderAd {
    /** How long a placeholder video or splash "plays" before it ends by itself. */
    public static final long PLAY_MILLIS = 3000;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private PlaceholderAd() {
    }

    public static View view(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.LTGRAY);
        view.setGravity(Gravity.CENTER);
        view.setMinimumHeight(200);
        return view;
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }

    /**
     * Shows the placeholder full screen: onShown once it is up, onEnded when it has played,
     * then it closes itself; onClosed once it is gone (after playing, or when dismissed earlier).
     */
    public static void showFullScreen(Activity activity, final Runnable onShown, final Runnable onEnded,
                                      final Runnable onClosed) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(view(activity));
        dialog.setOnDismissListener(d -> {
            if (onClosed != null) {
                onClosed.run();
            }
        });
        dialog.show();
        post(() -> {
            if (onShown != null) {
                onShown.run();
            }
        });
        postDelayed(() -> {
            if (!dialog.isShowing()) {
                return;
            }
            if (onEnded != null) {
                onEnded.run();
            }
            dialog.dismiss();
        }, PLAY_MILLIS);
    }
}
