/*
 * Defines the Room database over the rubbish table and exposes one process-wide instance, built
 * eagerly when the class loads.
 */
package com.fast.wifimaster.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.fast.wifimaster.model.rubbish.RubbishInfo;
import com.lib.common.base.BaseApplication;

@Database(entities = RubbishInfo.class, version = 1, exportSchema = false)
public abstract class AppRubbishDataBase extends RoomDatabase {
    public abstract RubbishDao getRubbishDao();

    private static final AppRubbishDataBase instance = buildDatabase();

    /**
     * On first creation the database is filled from the bundled cleaner.db asset. Queries are
     * permitted on the main thread, so DAO calls may run from UI code.
     */
    private static AppRubbishDataBase buildDatabase() {
        return Room
                .databaseBuilder(BaseApplication.getInstance(), AppRubbishDataBase.class, "cleaner.db")
                .createFromAsset("cleaner.db")
                .allowMainThreadQueries()
                .build();
    }

    public static AppRubbishDataBase getInstance() {
        return instance;
    }
}
