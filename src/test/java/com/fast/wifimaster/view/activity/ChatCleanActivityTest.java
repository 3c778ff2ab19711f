package com.fast.wifimaster.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fast.wifimaster.R;
import com.lib.common.utils.FileSizeFormatter;
import com.lib.common.base.BaseApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ChatCleanActivityTest {

    @Rule
    public final ScanRule scan = new ScanRule();

    private static File put(String path, int bytes) throws IOException {
        return ScanRule.put(path, bytes, 0);
    }

    @Test
    public void weChatScanFindsFilesByKindAndDeletesTheSelectedOnes() throws IOException {
        File log = put("tencent/MicroMsg/xlog/a.xlog", 300);
        File cache = put("Android/data/com.tencent.mm/MicroMsg/cache/c.dat", 200);
        File photo = put("tencent/MicroMsg/abc/image2/p.jpg", 1000);
        File clip = put("tencent/MicroMsg/abc/video/v.mp4", 4000);
        File qq = put("tencent/MobileQQ/q.jpg", 50);

        // The deep-clean page's entries: WeChat clean, and QQ clean with the other clean type.
        assertEquals(2, ScanRule.openDeepFunction(2, ChatCleanActivity.class).getIntExtra("CLEAN_TYPE", 0));
        Intent intent = ScanRule.openDeepFunction(1, ChatCleanActivity.class);
        ChatCleanActivity activity = Robolectric.buildActivity(ChatCleanActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        TextView total = activity.findViewById(R.id.tv_clean_size);
        assertEquals(FileSizeFormatter.format(5500), total.getText().toString());
        RecyclerView kinds = activity.findViewById(R.id.rcv_cleaner);
        TextView imagesSize = ScanRule.row(kinds, 0).findViewById(R.id.tv_size);
        assertEquals(FileSizeFormatter.format(1000), imagesSize.getText().toString());

        // The one-key card starts with its junk and cache checked.
        activity.findViewById(R.id.tv_one_key_clean).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(log.exists());
        assertFalse(cache.exists());

        // Images: check the one photo in the detail list and delete it.
        ScanRule.row(kinds, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View detail = activity.findViewById(R.id.files_container);
        ScanRule.row(detail.findViewById(R.id.recycler_view), 0).performClick();
        detail.findViewById(R.id.tv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(photo.exists());
        assertTrue(clip.exists());
        assertTrue(qq.exists());
        assertEquals(FileSizeFormatter.format(4000), total.getText().toString());
    }
}
