/*
 * Runs the bookmarked understanding queries against a RoomDatabase, blocking the calling thread.
 * An entity insertion adapter and a shared delete statement are created once in the constructor
 * and reused. Each write runs inside its own transaction, and getAll turns every row into a
 * BookmarkedUnderstanding, reading columns by name.
 */
package dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.BookmarkedUnderstanding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Hand-written in the form Room's compiler gives {@link BookmarkedUnderstandingDao} (table bookmarked_understandings). */
public final class BookmarkedUnderstandingDao_Impl implements BookmarkedUnderstandingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BookmarkedUnderstanding> __insertionAdapterOfBookmarkedUnderstanding;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBySentences;

  public BookmarkedUnderstandingDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookmarkedUnderstanding = new EntityInsertionAdapter<BookmarkedUnderstanding>(__db) {
      @Override
      protected String createQuery() {
        // nullif sends an id of 0 as NULL so the database can assign one, while an id such as 7 is
        // written as 7; OR ABORT throws and undoes the statement if that id is already stored.
        return "INSERT OR ABORT INTO `bookmarked_understandings` (`id`,`sentenceNativeTranslated`,`sentenceTargetTranslated`,`targetLangCode`,`nativeLangCode`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final BookmarkedUnderstanding entity) {
        // Index order: 1 id, 2 native sentence, 3 target sentence, 4 target code, 5 native code,
        // so the target code comes before the native one here.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getSentenceNativeTranslated());
        statement.bindString(3, entity.getSentenceTargetTranslated());
        statement.bindString(4, entity.getTargetLangCode());
        statement.bindString(5, entity.getNativeLangCode());
      }
    };
    this.__preparedStmtOfDeleteBySentences = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM bookmarked_understandings WHERE sentenceNativeTranslated = ? AND sentenceTargetTranslated = ?";
      }
    };
  }

  @Override
  public void insert(final BookmarkedUnderstanding item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookmarkedUnderstanding.insert(item);
      // Only reached when the insert succeeds; otherwise endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBySentences(final String sentenceNativeTranslated, final String sentenceTargetTranslated) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement if it is free, or a fresh one if another call holds it;
    // the outer finally returns it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySentences.acquire();
    _stmt.bindString(1, sentenceNativeTranslated);
    _stmt.bindString(2, sentenceTargetTranslated);
    try {
      __db.beginTransaction();
      try {
        // Removes only rows whose native and target sentences both equal the arguments, duplicates
        // included; language codes are not checked, and no match leaves the table as it was.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteBySentences.release(_stmt);
    }
  }

  @Override
  public List<BookmarkedUnderstanding> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM bookmarked_understandings", 0);
    __db.assertNotSuspendingTransaction();
    // false keeps the live cursor without copying it, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looked up by name, so column order in the table does not matter; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSentenceNativeTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "sentenceNativeTranslated");
      final int _cursorIndexOfSentenceTargetTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "sentenceTargetTranslated");
      final int _cursorIndexOfTargetLangCode = CursorUtil.getColumnIndexOrThrow(_cursor, "targetLangCode");
      final int _cursorIndexOfNativeLangCode = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeLangCode");
      final List<BookmarkedUnderstanding> _result = new ArrayList<BookmarkedUnderstanding>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Arguments follow the entity's order, which matches the insert's column list: id, native,
        // target, target code, native code.
        _result.add(new BookmarkedUnderstanding(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfSentenceNativeTranslated), _cursor.getString(_cursorIndexOfSentenceTargetTranslated), _cursor.getString(_cursorIndexOfTargetLangCode), _cursor.getString(_cursorIndexOfNativeLangCode)));
      }
      return _result;
    } finally {
      // Runs even when reading fails, so the cursor is closed and the pooled query released.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, since every column maps to an int or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
