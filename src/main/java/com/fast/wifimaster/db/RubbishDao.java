/*
 * Declares the Room operations on rubbish_table: a bulk insert, lookups filtered on the gt or pn
 * column, and a delete of the rows whose gt is TYPE_APK.
 */
package com.fast.wifimaster.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fast.wifimaster.model.rubbish.RubbishInfo;

import java.util.List;

@Dao
public interface RubbishDao {

    /**
     * REPLACE makes a row whose id already exists get overwritten instead of raising a conflict
     * error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<RubbishInfo> list);

    // 根据类型查询
    @Query("select * from rubbish_table where gt = :type")
    List<RubbishInfo> queryByType(String type);

    // 根据包名查询
    @Query("select * from rubbish_table where pn = :pkg")
    List<RubbishInfo> queryByPackage(String pkg);

    // 查询所有缓存/图片/软件数据记录
    @Query("select * from rubbish_table where gt = '垃圾图片' or gt = '缓存图片' or gt = 'TYPE_CACHE' or gt = '软件数据'")
    List<RubbishInfo> queryCacheRecords();

    // 删除所有APK记录
    @Query("delete from rubbish_table where gt = 'TYPE_APK'")
    void deleteApkRecords();

}
