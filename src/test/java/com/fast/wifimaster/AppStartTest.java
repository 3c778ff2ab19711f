package com.fast.wifimaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.service.wallpaper.WallpaperService;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.backend.BackendServer;

/**
 * Starts the program as Android would: the backend stand-in first, then CleanerApp (the manifest's
 * application), then the manifest's MAIN/LAUNCHER activity; runs the main looper and follows each
 * activity that is started, printing it with the texts it shows, until the main screen is up. The
 * splash's live-wallpaper offer opens the system's chooser; the user comes back from it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private static BackendServer server;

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
        ActivityController<? extends Activity> controller = start(intent);
        Activity current = controller.get();
        boolean splashAdShown = false;
        boolean wallpaperOffered = false;
        long deadline = System.currentTimeMillis() + 20_000;
        while (!(current instanceof MainActivity) && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            List<String> texts = new ArrayList<>();
            collectTexts(current.getWindow().getDecorView(), texts);
            splashAdShown |= texts.contains("Ad");
            DialogFragment dialog = shownDialog(current);
            if (dialog != null) {
                // The user reads the first-start statement and agrees.
                print(dialog.getClass().getSimpleName(), dialog.getDialog().getWindow().getDecorView());
                dialog.getDialog().findViewById(com.to.withdraw.R.id.btn_agree).performClick();
                continue;
            }
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null && WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER.equals(next.getAction())) {
                // The chooser finds the app's declared wallpaper service; the user comes back.
                ComponentName wallpaper = next.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
                ResolveInfo service = app.getPackageManager().resolveService(
                        new Intent(WallpaperService.SERVICE_INTERFACE).setComponent(wallpaper), PackageManager.GET_META_DATA);
                assertEquals(Manifest.permission.BIND_WALLPAPER, service.serviceInfo.permission);
                assertTrue(service.serviceInfo.metaData.containsKey(WallpaperService.SERVICE_META_DATA));
                System.out.println("[start] live wallpaper chooser [" + wallpaper.getClassName() + "]");
                wallpaperOffered = true;
                controller.pause().stop().restart().resume();
            } else if (next != null) {
                controller = start(next);
                current = controller.get();
            } else {
                Thread.sleep(50);
            }
        }
        assertTrue(current instanceof MainActivity);
        assertTrue("the splash showed its ad", splashAdShown);
        assertTrue("the splash offered the live wallpaper", wallpaperOffered);
    }

    private static ActivityController<? extends Activity> start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        ShadowLooper.idleMainLooper();
        print(controller.get());
        return controller;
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
