package com.fast.wifimaster.model.rubbish;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A row of rubbish_table (the cleaner.db asset): app name, package name, garbage type, file path
 * and root path.
 */
@Entity(tableName = "rubbish_table")
public class RubbishInfo {

    @PrimaryKey(autoGenerate = true)
    public long id;
    public String an;
    public String pn;
    public String gt;
    public String fp;
    public String rp;
}
