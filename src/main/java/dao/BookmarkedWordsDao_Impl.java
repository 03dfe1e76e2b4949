/*
 * Runs the bookmarked word queries against a RoomDatabase on the calling thread. The insertion
 * adapter and the shared delete statement are set up once and reused. insert and deleteBookmark
 * each commit in their own transaction, and getAll maps every stored row into a BookmarkedWord by
 * column name.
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

import app.model.BookmarkedWord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Hand-written in the form Room's compiler gives {@link BookmarkedWordsDao} (table bookmarked_words). */
public final class BookmarkedWordsDao_Impl implements BookmarkedWordsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BookmarkedWord> __insertionAdapterOfBookmarkedWord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBookmark;

  public BookmarkedWordsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookmarkedWord = new EntityInsertionAdapter<BookmarkedWord>(__db) {
      @Override
      protected String createQuery() {
        // nullif makes an id of 0 arrive as NULL so the database can choose the id; a nonzero id
        // is inserted unchanged, and OR ABORT throws if it already exists.
        return "INSERT OR ABORT INTO `bookmarked_words` (`id`,`wordNativeTranslated`,`wordTargetTranslated`,`targetLangCode`,`nativeLangCode`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final BookmarkedWord entity) {
        // Bind indexes match the column list: 1 id, 2 native word, 3 target word, 4 target code, 5
        // native code.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getWordNativeTranslated());
        statement.bindString(3, entity.getWordTargetTranslated());
        statement.bindString(4, entity.getTargetLangCode());
        statement.bindString(5, entity.getNativeLangCode());
      }
    };
    this.__preparedStmtOfDeleteBookmark = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM bookmarked_words WHERE wordNativeTranslated = ? AND wordTargetTranslated = ?";
      }
    };
  }

  @Override
  public void insert(final BookmarkedWord item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookmarkedWord.insert(item);
      // Commit mark; when the insert throws it is skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBookmark(final String wordNativeTranslated, final String wordTargetTranslated) {
    __db.assertNotSuspendingTransaction();
    // The shared compiled statement is borrowed here and handed back in the outer finally so the
    // next delete can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBookmark.acquire();
    _stmt.bindString(1, wordNativeTranslated);
    _stmt.bindString(2, wordTargetTranslated);
    try {
      __db.beginTransaction();
      try {
        // Removes every row holding both texts, so the same word pair bookmarked twice goes at
        // once; the language codes are not compared, and no match is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteBookmark.release(_stmt);
    }
  }

  @Override
  public List<BookmarkedWord> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM bookmarked_words", 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the live cursor, not a copy, and null gives no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are resolved by name, so table column order does not matter; a missing column
      // throws IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWordNativeTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "wordNativeTranslated");
      final int _cursorIndexOfWordTargetTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "wordTargetTranslated");
      final int _cursorIndexOfTargetLangCode = CursorUtil.getColumnIndexOrThrow(_cursor, "targetLangCode");
      final int _cursorIndexOfNativeLangCode = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeLangCode");
      final List<BookmarkedWord> _result = new ArrayList<BookmarkedWord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Constructor arguments come in the entity's order, the same as the insert's column list.
        _result.add(new BookmarkedWord(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfWordNativeTranslated), _cursor.getString(_cursorIndexOfWordTargetTranslated), _cursor.getString(_cursorIndexOfTargetLangCode), _cursor.getString(_cursorIndexOfNativeLangCode)));
      }
      return _result;
    } finally {
      // Both run even if a row read throws, closing the cursor and returning the pooled query.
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
