/*
 * Carries out each RubbishDao call against the shared RoomDatabase. Inserts go through a reusable
 * insertion adapter and the APK delete through a shared prepared statement, each wrapped in one
 * transaction. Each of the three queries acquires a pooled RoomSQLiteQuery and maps every row,
 * column by column, into a new RubbishInfo. It then closes the cursor and releases the query in
 * finally.
 */
package com.fast.wifimaster.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fast.wifimaster.model.rubbish.RubbishInfo;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class RubbishDaoImpl implements RubbishDao {
  private final RoomDatabase database;

  /**
   * Built once per DAO; it holds the INSERT OR REPLACE statement and binds each RubbishInfo into
   * it.
   */
  private final EntityInsertionAdapter<RubbishInfo> insertionAdapter;

  /**
   * A compiled delete that is reused; every acquire must be paired with a release so the next call
   * can reuse it.
   */
  private final SharedSQLiteStatement deleteStatement;

  public RubbishDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<RubbishInfo>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, which makes SQLite assign a fresh autoincrement
        // id. For example, an entity with id 0 becomes a new row, while one with id 7 replaces row
        // 7.
        return "INSERT OR REPLACE INTO `rubbish_table` (`id`,`an`,`pn`,`gt`,`fp`,`rp`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RubbishInfo value) {
        stmt.bindLong(1, value.id);
        // Null fields are bound as SQL NULL. This matches columns 2 to 6, which are all nullable.
        if (value.an == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.an);
        }
        if (value.pn == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.pn);
        }
        if (value.gt == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.gt);
        }
        if (value.fp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.fp);
        }
        if (value.rp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.rp);
        }
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "delete from rubbish_table where gt = 'TYPE_APK'";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<RubbishInfo> list) {
    // Checks for an active suspending transaction before any work starts, and throws if there is
    // one.
    database.assertNotSuspendingTransaction();
    // The whole list is written in one transaction. If any row fails, endTransaction runs without
    // setTransactionSuccessful, so none of the rows is kept.
    database.beginTransaction();
    try {
      insertionAdapter.insert(list);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<RubbishInfo> queryCacheRecords() {
    final String _sql = "select * from rubbish_table where gt = '垃圾图片' or gt = '缓存图片' or gt = 'TYPE_CACHE' or gt = '软件数据'";
    // Zero bind arguments, because the four gt values are written into the SQL text itself.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    // The cursor is read directly and must be closed in finally, together with releasing the
    // pooled query.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop; a missing column throws
      // instead of reading the wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAn = CursorUtil.getColumnIndexOrThrow(_cursor, "an");
      final int _cursorIndexOfPn = CursorUtil.getColumnIndexOrThrow(_cursor, "pn");
      final int _cursorIndexOfGt = CursorUtil.getColumnIndexOrThrow(_cursor, "gt");
      final int _cursorIndexOfFp = CursorUtil.getColumnIndexOrThrow(_cursor, "fp");
      final int _cursorIndexOfRp = CursorUtil.getColumnIndexOrThrow(_cursor, "rp");
      // Sized to the row count. No matching rows gives an empty list, never null.
      final List<RubbishInfo> _result = new ArrayList<RubbishInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RubbishInfo _item;
        _item = new RubbishInfo();
        // id is read with getLong; the TEXT fields come back null wherever the row holds NULL.
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.an = _cursor.getString(_cursorIndexOfAn);
        _item.pn = _cursor.getString(_cursorIndexOfPn);
        _item.gt = _cursor.getString(_cursorIndexOfGt);
        _item.fp = _cursor.getString(_cursorIndexOfFp);
        _item.rp = _cursor.getString(_cursorIndexOfRp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteApkRecords() {
    database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after the
    // transaction ends, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteStatement.release(_stmt);
    }
  }

  @Override
  public List<RubbishInfo> queryByType(String type) {
    final String _sql = "select * from rubbish_table where gt = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type binds NULL, and gt = NULL is never true in SQL, so a null type returns an empty
    // list.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAn = CursorUtil.getColumnIndexOrThrow(_cursor, "an");
      final int _cursorIndexOfPn = CursorUtil.getColumnIndexOrThrow(_cursor, "pn");
      final int _cursorIndexOfGt = CursorUtil.getColumnIndexOrThrow(_cursor, "gt");
      final int _cursorIndexOfFp = CursorUtil.getColumnIndexOrThrow(_cursor, "fp");
      final int _cursorIndexOfRp = CursorUtil.getColumnIndexOrThrow(_cursor, "rp");
      final List<RubbishInfo> _result = new ArrayList<RubbishInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RubbishInfo _item;
        _item = new RubbishInfo();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.an = _cursor.getString(_cursorIndexOfAn);
        _item.pn = _cursor.getString(_cursorIndexOfPn);
        _item.gt = _cursor.getString(_cursorIndexOfGt);
        _item.fp = _cursor.getString(_cursorIndexOfFp);
        _item.rp = _cursor.getString(_cursorIndexOfRp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RubbishInfo> queryByPackage(String pkg) {
    final String _sql = "select * from rubbish_table where pn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in queryByType, a null pkg is bound as NULL and matches no rows.
    if (pkg == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pkg);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAn = CursorUtil.getColumnIndexOrThrow(_cursor, "an");
      final int _cursorIndexOfPn = CursorUtil.getColumnIndexOrThrow(_cursor, "pn");
      final int _cursorIndexOfGt = CursorUtil.getColumnIndexOrThrow(_cursor, "gt");
      final int _cursorIndexOfFp = CursorUtil.getColumnIndexOrThrow(_cursor, "fp");
      final int _cursorIndexOfRp = CursorUtil.getColumnIndexOrThrow(_cursor, "rp");
      final List<RubbishInfo> _result = new ArrayList<RubbishInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RubbishInfo _item;
        _item = new RubbishInfo();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.an = _cursor.getString(_cursorIndexOfAn);
        _item.pn = _cursor.getString(_cursorIndexOfPn);
        _item.gt = _cursor.getString(_cursorIndexOfGt);
        _item.fp = _cursor.getString(_cursorIndexOfFp);
        _item.rp = _cursor.getString(_cursorIndexOfRp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
