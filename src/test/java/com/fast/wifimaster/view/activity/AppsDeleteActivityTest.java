package com.fast.wifimaster.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fast.wifimaster.R;
import com.lib.common.utils.FileSizeFormatter;
import com.lib.common.base.BaseApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AppsDeleteActivityTest {

    @Rule
    public final ScanRule scan = new ScanRule();

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private void install(String pkg, int apkBytes, boolean system) throws IOException {
        File apk = folder.newFile(pkg + ".apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[apkBytes]);
        }
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void selectingTwoAppsShowsTheirTotalAndDeleteUninstallsThem() throws IOException {
        install("com.example.big", 3000, false);
        install("com.example.small", 1000, false);
        install("com.example.system", 5000, true);

        AppsDeleteActivity activity = Robolectric.buildActivity(AppsDeleteActivity.class, ScanRule.openDeepFunction(0, AppsDeleteActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView firstSize = ScanRule.row(list, 0).findViewById(R.id.tvSubtitle);
        assertEquals(FileSizeFormatter.format(3000), firstSize.getText().toString());

        ScanRule.row(list, 0).performClick();
        ScanRule.row(list, 1).performClick();
        TextView delete = activity.findViewById(R.id.tv_delete);
        assertEquals("卸载 " + FileSizeFormatter.format(4000), delete.getText().toString());

        delete.performClick();
        Application app = RuntimeEnvironment.getApplication();
        Set<String> uninstalled = new HashSet<>();
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertEquals(Intent.ACTION_DELETE, started.getAction());
            uninstalled.add(started.getDataString());
        }
        assertEquals(new HashSet<>(Arrays.asList("package:com.example.big", "package:com.example.small")), uninstalled);
        assertEquals("卸载", delete.getText().toString());
        ImageView mark = ScanRule.row(list, 0).findViewById(R.id.checkbox);
        assertEquals(R.drawable.ic_entry_unselected, shadowOf(mark.getDrawable()).getCreatedFromResId());

        // The host removes one of them: the list follows.
        shadowOf(app.getPackageManager()).removePackage("com.example.big");
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.big")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        TextView left = ScanRule.row(list, 0).findViewById(R.id.tvTitle);
        assertEquals("com.example.small", left.getText().toString());
    }
}
