package com.fast.wifimaster;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fast.wifimaster.view.activity.MainActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.backend.BackendServer;

/**
 * Starts the program as Android would: the backend stand-in first, then CleanerApp (the manifest's
 * application), then the manifest's MAIN/LAUNCHER activity; runs the main looper and follows each
 * activity that is started, printing it with the texts it shows, until the main screen is up.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private static BackendServer server;
    private static final List<List<String>> SHOWN = new ArrayList<>();

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer();
        server.start(BackendServer.DEFAULT_PORT);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @After
    public void forgetApplication() throws Exception {
        TestState.forgetApplication();
    }

    @Test
    public void startsFromLauncherAndReachesMainActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof CleanerApp);
        // Installed with its permissions granted (as adb install -g).
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        shadowOf(app).grantPermissions(info.requestedPermissions);

        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity current = start(intent);
        // the splash shows the cold-start splash ad once the config has come (the backend answers
        // on another thread, so the splash may be up first)
        long adDeadline = System.currentTimeMillis() + 5_000;
        List<String> splash = new ArrayList<>(SHOWN.get(SHOWN.size() - 1));
        while (!splash.contains("Ad") && System.currentTimeMillis() < adDeadline) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            splash.clear();
            collectTexts(current.getWindow().getDecorView(), splash);
        }
        assertTrue(splash.contains("Ad"));
        long deadline = System.currentTimeMillis() + 20_000;
        while (!(current instanceof MainActivity) && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            DialogFragment dialog = shownDialog(current);
            if (dialog != null) {
                // The user reads the first-start statement and agrees.
                print(dialog.getClass().getSimpleName(), dialog.getDialog().getWindow().getDecorView());
                dialog.getDialog().findViewById(com.to.withdraw.R.id.btn_agree).performClick();
                continue;
            }
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null) {
                current = start(next);
            } else {
                Thread.sleep(50);
            }
        }
        assertTrue(current instanceof MainActivity);
    }

    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        print(activity);
        return activity;
    }

    private static DialogFragment shownDialog(Activity activity) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }

    private static void print(Activity activity) {
        print(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
    }

    private static void print(String name, View root) {
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        SHOWN.add(texts);
        System.out.println("[start] " + name + " " + texts);
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
