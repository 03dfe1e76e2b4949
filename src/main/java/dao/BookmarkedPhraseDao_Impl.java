/*
 * Runs the bookmarked phrase queries against a RoomDatabase on the calling thread. The insert
 * adapter and the delete statement are built once and reused. Each write runs in its own
 * transaction, and getAll maps every row by column name into a BookmarkedPhrase whose constructor
 * takes the same order as the insert's column list.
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

import app.model.BookmarkedPhrase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Hand-written in the form Room's compiler gives {@link BookmarkedPhraseDao} (table bookmarked_phrases). */
public final class BookmarkedPhraseDao_Impl implements BookmarkedPhraseDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BookmarkedPhrase> __insertionAdapterOfBookmarkedPhrase;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public BookmarkedPhraseDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // An id of 0 is bound as NULL through nullif, letting the database pick the id; a nonzero id
    // is kept, and OR ABORT throws if it clashes with a stored row.
    this.__insertionAdapterOfBookmarkedPhrase = new EntityInsertionAdapter<BookmarkedPhrase>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `bookmarked_phrases` (`id`,`category`,`phraseNativeTranslated`,`phraseTargetTranslated`,`phraseTargetLangCode`,`phraseNativeLangCode`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final BookmarkedPhrase entity) {
        // Bind indexes must match the column list, where the target language code sits at 5,
        // before the native code at 6.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getCategory());
        statement.bindString(3, entity.getPhraseNativeTranslated());
        statement.bindString(4, entity.getPhraseTargetTranslated());
        statement.bindString(5, entity.getPhraseTargetLangCode());
        statement.bindString(6, entity.getPhraseNativeLangCode());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM bookmarked_phrases WHERE phraseNativeTranslated = ? AND phraseTargetTranslated = ?";
      }
    };
  }

  @Override
  public void insert(final BookmarkedPhrase item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookmarkedPhrase.insert(item);
      // Skipped when the insert throws, so endTransaction then rolls back instead of committing.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String phraseNativeTranslated, final String phraseTargetTranslated) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement, which must go back in the finally below so later
    // deletes can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    _stmt.bindString(1, phraseNativeTranslated);
    _stmt.bindString(2, phraseTargetTranslated);
    try {
      __db.beginTransaction();
      try {
        // Both texts must match and the category is not checked, so deleting ("Thank you",
        // "Gracias") removes that pair from every category at once; no match deletes nothing.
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
  public List<BookmarkedPhrase> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM bookmarked_phrases", 0);
    __db.assertNotSuspendingTransaction();
    // false keeps the live cursor instead of a copy, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name, so a table with columns in another order still reads right; a
      // missing one throws IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfPhraseNativeTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseNativeTranslated");
      final int _cursorIndexOfPhraseTargetTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseTargetTranslated");
      final int _cursorIndexOfPhraseTargetLangCode = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseTargetLangCode");
      final int _cursorIndexOfPhraseNativeLangCode = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseNativeLangCode");
      final List<BookmarkedPhrase> _result = new ArrayList<BookmarkedPhrase>(_cursor.getCount());
      // The query has no ORDER BY, so the list comes in whatever order SQLite returns the rows.
      while (_cursor.moveToNext()) {
        _result.add(new BookmarkedPhrase(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfCategory), _cursor.getString(_cursorIndexOfPhraseNativeTranslated), _cursor.getString(_cursorIndexOfPhraseTargetTranslated), _cursor.getString(_cursorIndexOfPhraseTargetLangCode), _cursor.getString(_cursorIndexOfPhraseNativeLangCode)));
      }
      return _result;
    } finally {
      // Runs even if a row fails to read, closing the cursor and returning the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every column is an int or a String, so no type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
