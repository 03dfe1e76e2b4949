/*
 * Runs the translation history queries against a RoomDatabase, blocking the caller. Insert and
 * delete are shared compiled statements built once and borrowed per call, each run in its own
 * transaction. insert binds four values and no id, and getAll returns every row with the id the
 * database stored.
 */
package dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.HistoryTextVoiceTranslate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Hand-written in the form Room's compiler gives {@link HistoryTextVoiceTranslateDao} (table history_text_voice_translate). */
public final class HistoryTextVoiceTranslateDao_Impl implements HistoryTextVoiceTranslateDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfInsert;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public HistoryTextVoiceTranslateDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfInsert = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        // A plain INSERT falls back to SQLite's default ABORT on a constraint clash, and the id
        // column is left out of the list.
        return "INSERT INTO `history_text_voice_translate` (`nativeTranslated`,`targetTranslated`,`nativeLangCode`,`targetLangCode`) VALUES (?,?,?,?)";
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM history_text_voice_translate WHERE nativeTranslated = ? AND targetTranslated = ?";
      }
    };
  }

  @Override
  public void insert(final String nativeTranslated, final String targetTranslated, final String nativeLangCode, final String targetLangCode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsert.acquire();
    // Indexes follow the column list: 1 native text, 2 target text, 3 native code, 4 target code.
    _stmt.bindString(1, nativeTranslated);
    _stmt.bindString(2, targetTranslated);
    _stmt.bindString(3, nativeLangCode);
    _stmt.bindString(4, targetLangCode);
    try {
      __db.beginTransaction();
      try {
        // The row id returned here is not used.
        _stmt.executeInsert();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Given back in finally so the shared statement is free for the next insert, even after a
      // failure.
      __preparedStmtOfInsert.release(_stmt);
    }
  }

  @Override
  public void delete(final HistoryTextVoiceTranslate item) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // Only the texts are bound, so id and language codes do not matter: one text pair translated
    // twice under different codes loses both history rows.
    _stmt.bindString(1, item.getNativeTranslated());
    _stmt.bindString(2, item.getTargetTranslated());
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<HistoryTextVoiceTranslate> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM history_text_voice_translate", 0);
    __db.assertNotSuspendingTransaction();
    // false keeps the live cursor instead of a copy, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNativeTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeTranslated");
      final int _cursorIndexOfTargetTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "targetTranslated");
      final int _cursorIndexOfNativeLangCode = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeLangCode");
      final int _cursorIndexOfTargetLangCode = CursorUtil.getColumnIndexOrThrow(_cursor, "targetLangCode");
      final List<HistoryTextVoiceTranslate> _result = new ArrayList<HistoryTextVoiceTranslate>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Constructor order is id, native text, target text, native code, target code, matching
        // the indexes read above.
        _result.add(new HistoryTextVoiceTranslate(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfNativeTranslated), _cursor.getString(_cursorIndexOfTargetTranslated), _cursor.getString(_cursorIndexOfNativeLangCode), _cursor.getString(_cursorIndexOfTargetLangCode)));
      }
      return _result;
    } finally {
      // Closing and releasing run even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every column maps to an int or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
