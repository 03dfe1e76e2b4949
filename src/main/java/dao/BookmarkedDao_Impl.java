/*
 * Runs the bookmarked story queries against a RoomDatabase, blocking the calling thread. The
 * insert adapter and the delete statement are built once here and reused on every call. insert and
 * deleteByTitle each wrap their write in a transaction, and getAll maps every row into a
 * BookmarkedStory by column name.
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

import app.model.BookmarkedStory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Hand-written in the form Room's compiler gives {@link BookmarkedDao} (table bookmarked_stories). */
public final class BookmarkedDao_Impl implements BookmarkedDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BookmarkedStory> __insertionAdapterOfBookmarkedStory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByTitle;

  public BookmarkedDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // nullif writes an id of 0 as NULL so the database can assign the id, while any other id, say
    // 12, is written as given; OR ABORT makes a clash on a stored id throw and undo the statement.
    this.__insertionAdapterOfBookmarkedStory = new EntityInsertionAdapter<BookmarkedStory>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `bookmarked_stories` (`id`,`title`,`content`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final BookmarkedStory entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getTitle());
        statement.bindString(3, entity.getContent());
      }
    };
    this.__preparedStmtOfDeleteByTitle = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM bookmarked_stories WHERE title = ?";
      }
    };
  }

  @Override
  public void insert(final BookmarkedStory item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookmarkedStory.insert(item);
      // Marks the insert for commit; if the insert throws, this is skipped and endTransaction
      // rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByTitle(final String title) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement when it is free and a new one otherwise; the
    // finally below gives it back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTitle.acquire();
    _stmt.bindString(1, title);
    try {
      __db.beginTransaction();
      try {
        // Deletes every row whose title matches exactly, so duplicate titles all go; a title with
        // no rows changes nothing and throws nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByTitle.release(_stmt);
    }
  }

  @Override
  public List<BookmarkedStory> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM bookmarked_stories", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the table's column order does not matter; a missing column
      // throws IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final List<BookmarkedStory> _result = new ArrayList<BookmarkedStory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new BookmarkedStory(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfTitle), _cursor.getString(_cursorIndexOfContent)));
      }
      return _result;
    } finally {
      // Both run even when reading a row throws, so the cursor is closed and the pooled query
      // returned.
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
