/*
 * Implements the abstract database on top of Room for six tables of saved translations and
 * translation history. createOpenHelper() hands Room a RoomOpenHelper whose delegate creates,
 * drops, checks and opens the schema, and wraps it in the SupportSQLiteOpenHelper that every later
 * read and write goes through. The same six table names recur in createAllTables(),
 * dropAllTables(), onValidateSchema(), createInvalidationTracker() and clearAllTables(), so a
 * table change has to be made in each of them. The six DAO getters share the lock on this and fill
 * their own volatile fields.
 */
package com.callenor.translateall.android2023.data.db;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.room.util.TableInfo;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.BookmarkedDao;
import dao.BookmarkedPhraseDao;
import dao.BookmarkedTextVoiceTranslateDao;
import dao.BookmarkedUnderstandingDao;
import dao.BookmarkedWordsDao;
import dao.HistoryTextVoiceTranslateDao;
import dao.HistoryTextVoiceTranslateDao_Impl;
import dao.BookmarkedTextVoiceTranslateDao_Impl;
import dao.BookmarkedWordsDao_Impl;
import dao.BookmarkedDao_Impl;
import dao.BookmarkedUnderstandingDao_Impl;
import dao.BookmarkedPhraseDao_Impl;

/**
 * Each DAO is built on first request and then reused. The tables created in createAllTables() must
 * agree column for column with the checks in onValidateSchema(), or opening reports a mismatch.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cache for storyDao(), null until that getter first runs. It is volatile so that a thread
   * reading it without the lock sees either null or a fully built BookmarkedDao_Impl, never a
   * half-constructed one.
   */
  private volatile BookmarkedDao _storyDao;

  /**
   * Cache for phraseDao(), filled once under the lock on this and read without it afterwards.
   */
  private volatile BookmarkedPhraseDao _phraseDao;

  /**
   * Cache for textVoiceTranslateDao(), with the same null-until-first-call rule as the other DAO
   * fields.
   */
  private volatile BookmarkedTextVoiceTranslateDao _textVoiceTranslateDao;

  /**
   * Cache for understandingDao(), written only inside the synchronized block of that getter.
   */
  private volatile BookmarkedUnderstandingDao _understandingDao;

  /**
   * Cache for wordDao(), which builds a BookmarkedWordsDao_Impl on the first call.
   */
  private volatile BookmarkedWordsDao _wordDao;

  /**
   * Cache for historyDao(), the only DAO here over the history table rather than a bookmarked one.
   */
  private volatile HistoryTextVoiceTranslateDao _historyDao;

  /**
   * Room calls this with the builder's configuration while it initializes the database. The helper
   * returned here is what getOpenHelper() later yields, as clearAllTables() relies on, and its
   * callback routes SQLite create, upgrade and open events into the delegate defined below.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // createAllTables() creates the schema, dropAllTables() drops it and onValidateSchema() checks
    // it. The first hash passed to this constructor is the same string that createAllTables() stores
    // in room_master_table, so change both together.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // RoomOpenHelper calls this when it finds a new, empty file and again after dropAllTables()
      // during a destructive migration. In each CREATE, AUTOINCREMENT on id means SQLite never
      // reuses the id of a deleted row.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes a rerun of createAllTables() leave tables that already exist untouched.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bookmarked_stories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `bookmarked_words` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wordNativeTranslated` TEXT NOT NULL, `wordTargetTranslated` TEXT NOT NULL, `targetLangCode` TEXT NOT NULL, `nativeLangCode` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `bookmarked_phrases` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category` TEXT NOT NULL, `phraseNativeTranslated` TEXT NOT NULL, `phraseTargetTranslated` TEXT NOT NULL, `phraseTargetLangCode` TEXT NOT NULL, `phraseNativeLangCode` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `bookmarked_understandings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sentenceNativeTranslated` TEXT NOT NULL, `sentenceTargetTranslated` TEXT NOT NULL, `targetLangCode` TEXT NOT NULL, `nativeLangCode` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `bookmarked_text_voice_translate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nativeTranslated` TEXT NOT NULL, `targetTranslated` TEXT NOT NULL, `nativeLangCode` TEXT NOT NULL, `targetLangCode` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `history_text_voice_translate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nativeTranslated` TEXT NOT NULL, `targetTranslated` TEXT NOT NULL, `nativeLangCode` TEXT NOT NULL, `targetLangCode` TEXT NOT NULL)");
        // room_master_table is Room's bookkeeping table. When an existing file is opened, the
        // stored identity_hash is compared with the hash given to the RoomOpenHelper constructor.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 combined with INSERT OR REPLACE keeps exactly one row, so a rerun
        // overwrites the stored hash instead of adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c04cec3245ca022b98f0271de232bdf7')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // These are the same six tables that createAllTables() creates. A table added there needs a matching
        // drop here, and the registered callbacks are told only after every drop.
        db.execSQL("DROP TABLE IF EXISTS `bookmarked_stories`");
        db.execSQL("DROP TABLE IF EXISTS `bookmarked_words`");
        db.execSQL("DROP TABLE IF EXISTS `bookmarked_phrases`");
        db.execSQL("DROP TABLE IF EXISTS `bookmarked_understandings`");
        db.execSQL("DROP TABLE IF EXISTS `bookmarked_text_voice_translate`");
        db.execSQL("DROP TABLE IF EXISTS `history_text_voice_translate`");
        // mCallbacks holds the callbacks registered on the builder. When it is null, none were
        // registered and the loop is skipped. The same guard appears in onCreate() and onOpen().
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // For a new file this runs after createAllTables(), so a registered callback can already
      // insert seed rows into the six tables. The method itself only forwards to the callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is set before internalInitInvalidationTracker(db) and the callbacks run, so the opened database is already stored
        // when they execute.
        AppDatabase_Impl.this.mDatabase = db;
        // This sets up Room's change tracking on the opened connection, so later writes to the
        // tables named in createInvalidationTracker() can notify observers.
        AppDatabase_Impl.this.internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // This runs before any migration and removes Room's FTS content-sync triggers, so a
      // migration can rebuild tables without those triggers firing.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // This is left empty because this schema has nothing to restore after migrating:
      // createAllTables() defines no FTS tables whose triggers would need to be recreated.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Builds the expected TableInfo for each table and compares it with TableInfo.read() on the
      // live file. It returns at the first mismatch with a message naming the table, its entity
      // class and both descriptions. For example, if bookmarked_words lacked nativeLangCode, the
      // check stops there and the last four tables are never read. Only when all six tables match
      // does it report the schema valid.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsBookmarkedStories = new HashMap<String, TableInfo.Column>(3);
        // Only id carries 1 in the fourth argument, matching its PRIMARY KEY. Every column passes
        // true, matching NOT NULL in createAllTables().
        _columnsBookmarkedStories.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBookmarkedStories.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        // The null fifth argument means no DEFAULT clause is expected, in line with
        // createAllTables(), which gives no column a default value.
        _columnsBookmarkedStories.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        // createAllTables() declares no foreign keys or indices, so both sets stay empty. Adding either to a
        // table there needs the same here.
        final HashSet _foreignKeysBookmarkedStories = new HashSet<>(0);
        final HashSet _indicesBookmarkedStories = new HashSet<>(0);
        final TableInfo _infoBookmarkedStories = new TableInfo("bookmarked_stories", _columnsBookmarkedStories, _foreignKeysBookmarkedStories, _indicesBookmarkedStories);
        final TableInfo _existingBookmarkedStories = TableInfo.read(db, "bookmarked_stories");
        if (!_infoBookmarkedStories.equals(_existingBookmarkedStories)) {
          // The text names the table and its entity class, then prints the expected and the found
          // descriptions in full, so a failed open shows exactly which columns differ.
          return new RoomOpenHelper.ValidationResult(false, "bookmarked_stories(com.callenor.translateall.android2023.data.db.model.BookmarkedStory).\n"
                  + " Expected:\n" + _infoBookmarkedStories + "\n"
                  + " Found:\n" + _existingBookmarkedStories);
        }
        // Each map is created with its table's column count as capacity, here 5 for id plus four
        // text columns.
        final HashMap<String, TableInfo.Column> _columnsBookmarkedWords = new HashMap<String, TableInfo.Column>(5);
        _columnsBookmarkedWords.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBookmarkedWords.put("wordNativeTranslated", new TableInfo.Column("wordNativeTranslated", "TEXT", true, 0, null, 1));
        _columnsBookmarkedWords.put("wordTargetTranslated", new TableInfo.Column("wordTargetTranslated", "TEXT", true, 0, null, 1));
        _columnsBookmarkedWords.put("targetLangCode", new TableInfo.Column("targetLangCode", "TEXT", true, 0, null, 1));
        _columnsBookmarkedWords.put("nativeLangCode", new TableInfo.Column("nativeLangCode", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysBookmarkedWords = new HashSet<>(0);
        final HashSet _indicesBookmarkedWords = new HashSet<>(0);
        final TableInfo _infoBookmarkedWords = new TableInfo("bookmarked_words", _columnsBookmarkedWords, _foreignKeysBookmarkedWords, _indicesBookmarkedWords);
        final TableInfo _existingBookmarkedWords = TableInfo.read(db, "bookmarked_words");
        if (!_infoBookmarkedWords.equals(_existingBookmarkedWords)) {
          return new RoomOpenHelper.ValidationResult(false, "bookmarked_words(com.callenor.translateall.android2023.data.db.model.BookmarkedWord).\n"
                  + " Expected:\n" + _infoBookmarkedWords + "\n"
                  + " Found:\n" + _existingBookmarkedWords);
        }
        // bookmarked_phrases is the only table with six columns. Its extra column is category, and
        // its language-code columns carry a phrase prefix that the other tables lack.
        final HashMap<String, TableInfo.Column> _columnsBookmarkedPhrases = new HashMap<String, TableInfo.Column>(6);
        _columnsBookmarkedPhrases.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBookmarkedPhrases.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
        _columnsBookmarkedPhrases.put("phraseNativeTranslated", new TableInfo.Column("phraseNativeTranslated", "TEXT", true, 0, null, 1));
        _columnsBookmarkedPhrases.put("phraseTargetTranslated", new TableInfo.Column("phraseTargetTranslated", "TEXT", true, 0, null, 1));
        _columnsBookmarkedPhrases.put("phraseTargetLangCode", new TableInfo.Column("phraseTargetLangCode", "TEXT", true, 0, null, 1));
        _columnsBookmarkedPhrases.put("phraseNativeLangCode", new TableInfo.Column("phraseNativeLangCode", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysBookmarkedPhrases = new HashSet<>(0);
        final HashSet _indicesBookmarkedPhrases = new HashSet<>(0);
        final TableInfo _infoBookmarkedPhrases = new TableInfo("bookmarked_phrases", _columnsBookmarkedPhrases, _foreignKeysBookmarkedPhrases, _indicesBookmarkedPhrases);
        final TableInfo _existingBookmarkedPhrases = TableInfo.read(db, "bookmarked_phrases");
        if (!_infoBookmarkedPhrases.equals(_existingBookmarkedPhrases)) {
          return new RoomOpenHelper.ValidationResult(false, "bookmarked_phrases(com.callenor.translateall.android2023.data.db.model.BookmarkedPhrase).\n"
                  + " Expected:\n" + _infoBookmarkedPhrases + "\n"
                  + " Found:\n" + _existingBookmarkedPhrases);
        }
        // The column set matches bookmarked_words apart from the sentence prefix on the two
        // translated-text columns.
        final HashMap<String, TableInfo.Column> _columnsBookmarkedUnderstandings = new HashMap<String, TableInfo.Column>(5);
        _columnsBookmarkedUnderstandings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBookmarkedUnderstandings.put("sentenceNativeTranslated", new TableInfo.Column("sentenceNativeTranslated", "TEXT", true, 0, null, 1));
        _columnsBookmarkedUnderstandings.put("sentenceTargetTranslated", new TableInfo.Column("sentenceTargetTranslated", "TEXT", true, 0, null, 1));
        _columnsBookmarkedUnderstandings.put("targetLangCode", new TableInfo.Column("targetLangCode", "TEXT", true, 0, null, 1));
        _columnsBookmarkedUnderstandings.put("nativeLangCode", new TableInfo.Column("nativeLangCode", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysBookmarkedUnderstandings = new HashSet<>(0);
        final HashSet _indicesBookmarkedUnderstandings = new HashSet<>(0);
        final TableInfo _infoBookmarkedUnderstandings = new TableInfo("bookmarked_understandings", _columnsBookmarkedUnderstandings, _foreignKeysBookmarkedUnderstandings, _indicesBookmarkedUnderstandings);
        final TableInfo _existingBookmarkedUnderstandings = TableInfo.read(db, "bookmarked_understandings");
        if (!_infoBookmarkedUnderstandings.equals(_existingBookmarkedUnderstandings)) {
          return new RoomOpenHelper.ValidationResult(false, "bookmarked_understandings(com.callenor.translateall.android2023.data.db.model.BookmarkedUnderstanding).\n"
                  + " Expected:\n" + _infoBookmarkedUnderstandings + "\n"
                  + " Found:\n" + _existingBookmarkedUnderstandings);
        }
        // The columns here are listed with nativeLangCode before targetLangCode. The order in the
        // map does not affect the comparison, since TableInfo matches columns by name.
        final HashMap<String, TableInfo.Column> _columnsBookmarkedTextVoiceTranslate = new HashMap<String, TableInfo.Column>(5);
        _columnsBookmarkedTextVoiceTranslate.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBookmarkedTextVoiceTranslate.put("nativeTranslated", new TableInfo.Column("nativeTranslated", "TEXT", true, 0, null, 1));
        _columnsBookmarkedTextVoiceTranslate.put("targetTranslated", new TableInfo.Column("targetTranslated", "TEXT", true, 0, null, 1));
        _columnsBookmarkedTextVoiceTranslate.put("nativeLangCode", new TableInfo.Column("nativeLangCode", "TEXT", true, 0, null, 1));
        _columnsBookmarkedTextVoiceTranslate.put("targetLangCode", new TableInfo.Column("targetLangCode", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysBookmarkedTextVoiceTranslate = new HashSet<>(0);
        final HashSet _indicesBookmarkedTextVoiceTranslate = new HashSet<>(0);
        final TableInfo _infoBookmarkedTextVoiceTranslate = new TableInfo("bookmarked_text_voice_translate", _columnsBookmarkedTextVoiceTranslate, _foreignKeysBookmarkedTextVoiceTranslate, _indicesBookmarkedTextVoiceTranslate);
        final TableInfo _existingBookmarkedTextVoiceTranslate = TableInfo.read(db, "bookmarked_text_voice_translate");
        if (!_infoBookmarkedTextVoiceTranslate.equals(_existingBookmarkedTextVoiceTranslate)) {
          return new RoomOpenHelper.ValidationResult(false, "bookmarked_text_voice_translate(com.callenor.translateall.android2023.data.db.model.BookmarkedTextVoiceTranslate).\n"
                  + " Expected:\n" + _infoBookmarkedTextVoiceTranslate + "\n"
                  + " Found:\n" + _existingBookmarkedTextVoiceTranslate);
        }
        // The columns, types and flags are identical to bookmarked_text_voice_translate. Only the
        // table name and the entity class in the error message differ.
        final HashMap<String, TableInfo.Column> _columnsHistoryTextVoiceTranslate = new HashMap<String, TableInfo.Column>(5);
        _columnsHistoryTextVoiceTranslate.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsHistoryTextVoiceTranslate.put("nativeTranslated", new TableInfo.Column("nativeTranslated", "TEXT", true, 0, null, 1));
        _columnsHistoryTextVoiceTranslate.put("targetTranslated", new TableInfo.Column("targetTranslated", "TEXT", true, 0, null, 1));
        _columnsHistoryTextVoiceTranslate.put("nativeLangCode", new TableInfo.Column("nativeLangCode", "TEXT", true, 0, null, 1));
        _columnsHistoryTextVoiceTranslate.put("targetLangCode", new TableInfo.Column("targetLangCode", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysHistoryTextVoiceTranslate = new HashSet<>(0);
        final HashSet _indicesHistoryTextVoiceTranslate = new HashSet<>(0);
        final TableInfo _infoHistoryTextVoiceTranslate = new TableInfo("history_text_voice_translate", _columnsHistoryTextVoiceTranslate, _foreignKeysHistoryTextVoiceTranslate, _indicesHistoryTextVoiceTranslate);
        final TableInfo _existingHistoryTextVoiceTranslate = TableInfo.read(db, "history_text_voice_translate");
        if (!_infoHistoryTextVoiceTranslate.equals(_existingHistoryTextVoiceTranslate)) {
          return new RoomOpenHelper.ValidationResult(false, "history_text_voice_translate(com.callenor.translateall.android2023.data.db.model.HistoryTextVoiceTranslate).\n"
                  + " Expected:\n" + _infoHistoryTextVoiceTranslate + "\n"
                  + " Found:\n" + _existingHistoryTextVoiceTranslate);
        }
        // This is reached only after all six tables have passed; the message is null because there
        // is no mismatch to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c04cec3245ca022b98f0271de232bdf7", "484d097e27634e2a6311656c92d11150");
    // The configuration names the database file after config.name and attaches _openCallback,
    // which is how the delegate above receives create, upgrade and open events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory supplied by the builder decides which SQLite implementation actually opens the
    // file. This method only passes it the configuration.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No views are defined, so both maps stay empty. The table list must name the same six tables
    // that createAllTables() creates.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers register by these names. A table left out of this list would still be written
    // normally but would never cause an invalidation.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "bookmarked_stories","bookmarked_words","bookmarked_phrases","bookmarked_understandings","bookmarked_text_voice_translate","history_text_voice_translate");
  }

  /**
   * Removes every row from all six tables while keeping the tables themselves and the row in
   * room_master_table, so the schema check still passes on the next open.
   */
  @Override
  public void clearAllTables() {
    // Unless main-thread queries were allowed on the builder, calling this on the main thread
    // throws, because the deletes, the checkpoint and VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is begun through super so RoomDatabase's own transaction handling runs. If
      // any DELETE throws, setTransactionSuccessful() is skipped and endTransaction() rolls back
      // all six deletes together.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `bookmarked_stories`");
      _db.execSQL("DELETE FROM `bookmarked_words`");
      _db.execSQL("DELETE FROM `bookmarked_phrases`");
      _db.execSQL("DELETE FROM `bookmarked_understandings`");
      _db.execSQL("DELETE FROM `bookmarked_text_voice_translate`");
      _db.execSQL("DELETE FROM `history_text_voice_translate`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in the finally block even after a failed delete. The FULL checkpoint copies the
      // write-ahead log back into the main database file, and the returned cursor is closed at
      // once because its rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. If clearAllTables() was called within an outer
      // transaction, inTransaction() is still true here and the file is left without compaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO interface is keyed to getRequiredConverters() of the class its getter builds; for example,
    // BookmarkedWordsDao maps to BookmarkedWordsDao_Impl. Keep these pairs in step with the getters.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The map key is the DAO interface and the value is whatever converter list its implementation
    // class reports.
    _typeConvertersMap.put(BookmarkedDao.class, BookmarkedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookmarkedWordsDao.class, BookmarkedWordsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookmarkedPhraseDao.class, BookmarkedPhraseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookmarkedUnderstandingDao.class, BookmarkedUnderstandingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookmarkedTextVoiceTranslateDao.class, BookmarkedTextVoiceTranslateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HistoryTextVoiceTranslateDao.class, HistoryTextVoiceTranslateDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * No automatic migrations are declared, so this set is empty. Each call returns a new, empty
   * HashSet.
   */
  @Override
  public Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List getAutoMigrations(final Map autoMigrationSpecsMap) {
    // With no automatic migrations, schema changes have to come from migrations supplied on the
    // builder, or else trigger the destructive path in dropAllTables().
    return new ArrayList<>();
  }

  /**
   * Double-checked locking: the unlocked read returns quickly once the cache is filled. The second
   * null check under the lock stops two threads that both saw null from each building an instance.
   */
  @Override
  public BookmarkedDao storyDao() {
    if (_storyDao != null) {
      return _storyDao;
    } else {
      synchronized(this) {
        if(_storyDao == null) {
          _storyDao = new BookmarkedDao_Impl(this);
        }
        return _storyDao;
      }
    }
  }

  /**
   * The lock is this, which all six getters share, so one getter's first call can briefly block
   * another getter's first call. After that, no getter takes the lock again.
   */
  @Override
  public BookmarkedPhraseDao phraseDao() {
    if (_phraseDao != null) {
      return _phraseDao;
    } else {
      synchronized(this) {
        if(_phraseDao == null) {
          _phraseDao = new BookmarkedPhraseDao_Impl(this);
        }
        return _phraseDao;
      }
    }
  }

  /**
   * Follows the same lazy pattern and returns the one BookmarkedTextVoiceTranslateDao_Impl that
   * every later caller shares.
   */
  @Override
  public BookmarkedTextVoiceTranslateDao textVoiceTranslateDao() {
    if (_textVoiceTranslateDao != null) {
      return _textVoiceTranslateDao;
    } else {
      synchronized(this) {
        if(_textVoiceTranslateDao == null) {
          _textVoiceTranslateDao = new BookmarkedTextVoiceTranslateDao_Impl(this);
        }
        return _textVoiceTranslateDao;
      }
    }
  }

  /**
   * Each instance is given this database, so all DAOs share one open helper and one invalidation
   * tracker.
   */
  @Override
  public BookmarkedUnderstandingDao understandingDao() {
    if (_understandingDao != null) {
      return _understandingDao;
    } else {
      synchronized(this) {
        if(_understandingDao == null) {
          _understandingDao = new BookmarkedUnderstandingDao_Impl(this);
        }
        return _understandingDao;
      }
    }
  }

  /**
   * The first caller pays the construction cost inside the lock; every later caller gets the
   * cached _wordDao without synchronizing.
   */
  @Override
  public BookmarkedWordsDao wordDao() {
    if (_wordDao != null) {
      return _wordDao;
    } else {
      synchronized(this) {
        if(_wordDao == null) {
          _wordDao = new BookmarkedWordsDao_Impl(this);
        }
        return _wordDao;
      }
    }
  }

  /**
   * Once built, the same HistoryTextVoiceTranslateDao_Impl is returned for the life of this
   * database object.
   */
  @Override
  public HistoryTextVoiceTranslateDao historyDao() {
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryTextVoiceTranslateDao_Impl(this);
        }
        return _historyDao;
      }
    }
  }
}
