package com.fast.wifimaster.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fast.wifimaster.model.rubbish.RubbishInfo;
import com.lib.common.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * The rubbish database opens from the cleaner.db asset (its schema passes Room's check) and its
 * queries select by type.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AppRubbishDataBaseTest {

    private static RubbishInfo row(String type, String path) {
        RubbishInfo info = new RubbishInfo();
        info.gt = type;
        info.fp = path;
        return info;
    }

    @Test
    public void opensFromTheAssetAndQueriesByType() {
        RubbishDao dao = AppRubbishDataBase.getInstance().getRubbishDao();
        // The database lives as long as the process: an earlier test's deep-clean scan may have
        // kept its APK files.
        dao.deleteApkRecords();
        dao.insertAll(Arrays.asList(row("TYPE_APK", "/sdcard/a.apk"), row("TYPE_CACHE", "/sdcard/c")));
        assertEquals("/sdcard/a.apk", dao.queryByType("TYPE_APK").get(0).fp);
        assertEquals(1, dao.queryCacheRecords().size());

        dao.deleteApkRecords();
        assertTrue(dao.queryByType("TYPE_APK").isEmpty());
        assertEquals(1, dao.queryByType("TYPE_CACHE").size());
    }
}
