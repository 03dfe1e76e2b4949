package com.callenor.translateall.android2023.data.db;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import x3.q_2;
import x3.s_2;

import z3.e_2;

import dao.BookmarkedDao;
import dao.BookmarkedPhraseDao;
import dao.BookmarkedTextVoiceTranslateDao;
import dao.BookmarkedUnderstandingDao;
import dao.BookmarkedWordsDao;
import dao.HistoryTextVoiceTranslateDao;
import dao.HistoryDao_Impl;
import dao.PhraseDao_Impl;
import dao.PhrasesRepository;
import dao.StoryDao_Impl;
import dao.UnderstandingDao_Impl;
import dao.WordDao_Impl;

/**
 * Each DAO is built on first request and then reused. The tables created in a() must agree column
 * for column with the checks in g(), or opening reports a mismatch.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * volatile lets the unlocked first check in each getter see a fully built DAO that another
   * thread published.
   */
  private volatile BookmarkedDao _storyDao;

  private volatile BookmarkedPhraseDao _wordDao;

  private volatile BookmarkedTextVoiceTranslateDao _phraseDao;

  private volatile BookmarkedUnderstandingDao _understandingDao;

  private volatile BookmarkedWordsDao _textVoiceTranslateDao;

  private volatile HistoryTextVoiceTranslateDao _historyDao;

  @Override
  protected B3.h_2 h(x3.f_2 config) {
    // a() creates the schema, b() drops it and g() checks it. The first hash passed to this
    // constructor is the same string that a() stores in room_master_table, so change both
    // together.
    final s_2 _openCallback = new s_2(config, new s_2.b_2(1) {
      @Override
      public void a(B3.g_2 db) {
        // IF NOT EXISTS makes a rerun of a() leave tables that already exist untouched.
        db.H("CREATE TABLE IF NOT EXISTS `bookmarked_stories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL)");
        db.H("CREATE TABLE IF NOT EXISTS `bookmarked_words` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wordNativeTranslated` TEXT NOT NULL, `wordTargetTranslated` TEXT NOT NULL, `targetLangCode` TEXT NOT NULL, `nativeLangCode` TEXT NOT NULL)");
        db.H("CREATE TABLE IF NOT EXISTS `bookmarked_phrases` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category` TEXT NOT NULL, `phraseNativeTranslated` TEXT NOT NULL, `phraseTargetTranslated` TEXT NOT NULL, `phraseTargetLangCode` TEXT NOT NULL, `phraseNativeLangCode` TEXT NOT NULL)");
        db.H("CREATE TABLE IF NOT EXISTS `bookmarked_understandings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sentenceNativeTranslated` TEXT NOT NULL, `sentenceTargetTranslated` TEXT NOT NULL, `targetLangCode` TEXT NOT NULL, `nativeLangCode` TEXT NOT NULL)");
        db.H("CREATE TABLE IF NOT EXISTS `bookmarked_text_voice_translate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nativeTranslated` TEXT NOT NULL, `targetTranslated` TEXT NOT NULL, `nativeLangCode` TEXT NOT NULL, `targetLangCode` TEXT NOT NULL)");
        db.H("CREATE TABLE IF NOT EXISTS `history_text_voice_translate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nativeTranslated` TEXT NOT NULL, `targetTranslated` TEXT NOT NULL, `nativeLangCode` TEXT NOT NULL, `targetLangCode` TEXT NOT NULL)");
        db.H("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps a single row, so a rerun overwrites the hash
        // instead of adding a second row.
        db.H("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c04cec3245ca022b98f0271de232bdf7')");
      }

      @Override
      public void b(B3.g_2 db) {
        // These are the same six tables that a() creates. A table added there needs a matching
        // drop here, and the registered callbacks are told only after every drop.
        db.H("DROP TABLE IF EXISTS `bookmarked_stories`");
        db.H("DROP TABLE IF EXISTS `bookmarked_words`");
        db.H("DROP TABLE IF EXISTS `bookmarked_phrases`");
        db.H("DROP TABLE IF EXISTS `bookmarked_understandings`");
        db.H("DROP TABLE IF EXISTS `bookmarked_text_voice_translate`");
        db.H("DROP TABLE IF EXISTS `history_text_voice_translate`");
        // The callback list may be null, so each hook checks it before looping.
        final List<? extends q_2.b_2> _callbacks = AppDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (q_2.b_2 _callback : _callbacks) {
            _callback.b(db);
          }
        }
      }

      @Override
      public void c(B3.g_2 db) {
        final List<? extends q_2.b_2> _callbacks = AppDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (q_2.b_2 _callback : _callbacks) {
            _callback.a(db);
          }
        }
      }

      @Override
      public void d(B3.g_2 db) {
        // a is set before v(db) and the callbacks run, so the opened database is already stored
        // when they execute.
        AppDatabase_Impl.this.a = db;
        AppDatabase_Impl.this.v(db);
        final List<? extends q_2.b_2> _callbacks = AppDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (q_2.b_2 _callback : _callbacks) {
            _callback.c(db);
          }
        }
      }

      @Override
      public void f(B3.g_2 db) {
        z3.b_2.a(db);
      }

      @Override
      public void e(B3.g_2 db) {
      }

      @Override
      public s_2.c_2 g(B3.g_2 db) {
        // Tables are checked in creation order, and the method returns at the first mismatch, so
        // one failing table hides any later ones. Each map's capacity equals its column count.
        final HashMap<String, e_2.a_2> _columnsBookmarkedStories = new HashMap<String, e_2.a_2>(3);
        // Only id carries 1 in the fourth argument, matching its PRIMARY KEY. Every column passes
        // true, matching NOT NULL in a().
        _columnsBookmarkedStories.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsBookmarkedStories.put("title", new e_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsBookmarkedStories.put("content", new e_2.a_2("content", "TEXT", true, 0, null, 1));
        // a() declares no foreign keys or indices, so both sets stay empty. Adding either to a
        // table there needs the same here.
        final HashSet _foreignKeysBookmarkedStories = new HashSet<>(0);
        final HashSet _indicesBookmarkedStories = new HashSet<>(0);
        final e_2 _infoBookmarkedStories = new e_2("bookmarked_stories", _columnsBookmarkedStories, _foreignKeysBookmarkedStories, _indicesBookmarkedStories);
        final e_2 _existingBookmarkedStories = e_2.a(db, "bookmarked_stories");
        if (!_infoBookmarkedStories.equals(_existingBookmarkedStories)) {
          // The message names the model class and prints the expected table info beside what was
          // found.
          return new s_2.c_2(false, "bookmarked_stories(com.callenor.translateall.android2023.data.db.model.BookmarkedStory).\n"
                  + " Expected:\n" + _infoBookmarkedStories + "\n"
                  + " Found:\n" + _existingBookmarkedStories);
        }
        final HashMap<String, e_2.a_2> _columnsBookmarkedWords = new HashMap<String, e_2.a_2>(5);
        _columnsBookmarkedWords.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsBookmarkedWords.put("wordNativeTranslated", new e_2.a_2("wordNativeTranslated", "TEXT", true, 0, null, 1));
        _columnsBookmarkedWords.put("wordTargetTranslated", new e_2.a_2("wordTargetTranslated", "TEXT", true, 0, null, 1));
        _columnsBookmarkedWords.put("targetLangCode", new e_2.a_2("targetLangCode", "TEXT", true, 0, null, 1));
        _columnsBookmarkedWords.put("nativeLangCode", new e_2.a_2("nativeLangCode", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysBookmarkedWords = new HashSet<>(0);
        final HashSet _indicesBookmarkedWords = new HashSet<>(0);
        final e_2 _infoBookmarkedWords = new e_2("bookmarked_words", _columnsBookmarkedWords, _foreignKeysBookmarkedWords, _indicesBookmarkedWords);
        final e_2 _existingBookmarkedWords = e_2.a(db, "bookmarked_words");
        if (!_infoBookmarkedWords.equals(_existingBookmarkedWords)) {
          return new s_2.c_2(false, "bookmarked_words(com.callenor.translateall.android2023.data.db.model.BookmarkedWord).\n"
                  + " Expected:\n" + _infoBookmarkedWords + "\n"
                  + " Found:\n" + _existingBookmarkedWords);
        }
        final HashMap<String, e_2.a_2> _columnsBookmarkedPhrases = new HashMap<String, e_2.a_2>(6);
        _columnsBookmarkedPhrases.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsBookmarkedPhrases.put("category", new e_2.a_2("category", "TEXT", true, 0, null, 1));
        _columnsBookmarkedPhrases.put("phraseNativeTranslated", new e_2.a_2("phraseNativeTranslated", "TEXT", true, 0, null, 1));
        _columnsBookmarkedPhrases.put("phraseTargetTranslated", new e_2.a_2("phraseTargetTranslated", "TEXT", true, 0, null, 1));
        _columnsBookmarkedPhrases.put("phraseTargetLangCode", new e_2.a_2("phraseTargetLangCode", "TEXT", true, 0, null, 1));
        _columnsBookmarkedPhrases.put("phraseNativeLangCode", new e_2.a_2("phraseNativeLangCode", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysBookmarkedPhrases = new HashSet<>(0);
        final HashSet _indicesBookmarkedPhrases = new HashSet<>(0);
        final e_2 _infoBookmarkedPhrases = new e_2("bookmarked_phrases", _columnsBookmarkedPhrases, _foreignKeysBookmarkedPhrases, _indicesBookmarkedPhrases);
        final e_2 _existingBookmarkedPhrases = e_2.a(db, "bookmarked_phrases");
        if (!_infoBookmarkedPhrases.equals(_existingBookmarkedPhrases)) {
          return new s_2.c_2(false, "bookmarked_phrases(com.callenor.translateall.android2023.data.db.model.BookmarkedPhrase).\n"
                  + " Expected:\n" + _infoBookmarkedPhrases + "\n"
                  + " Found:\n" + _existingBookmarkedPhrases);
        }
        final HashMap<String, e_2.a_2> _columnsBookmarkedUnderstandings = new HashMap<String, e_2.a_2>(5);
        _columnsBookmarkedUnderstandings.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsBookmarkedUnderstandings.put("sentenceNativeTranslated", new e_2.a_2("sentenceNativeTranslated", "TEXT", true, 0, null, 1));
        _columnsBookmarkedUnderstandings.put("sentenceTargetTranslated", new e_2.a_2("sentenceTargetTranslated", "TEXT", true, 0, null, 1));
        _columnsBookmarkedUnderstandings.put("targetLangCode", new e_2.a_2("targetLangCode", "TEXT", true, 0, null, 1));
        _columnsBookmarkedUnderstandings.put("nativeLangCode", new e_2.a_2("nativeLangCode", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysBookmarkedUnderstandings = new HashSet<>(0);
        final HashSet _indicesBookmarkedUnderstandings = new HashSet<>(0);
        final e_2 _infoBookmarkedUnderstandings = new e_2("bookmarked_understandings", _columnsBookmarkedUnderstandings, _foreignKeysBookmarkedUnderstandings, _indicesBookmarkedUnderstandings);
        final e_2 _existingBookmarkedUnderstandings = e_2.a(db, "bookmarked_understandings");
        if (!_infoBookmarkedUnderstandings.equals(_existingBookmarkedUnderstandings)) {
          return new s_2.c_2(false, "bookmarked_understandings(com.callenor.translateall.android2023.data.db.model.BookmarkedUnderstanding).\n"
                  + " Expected:\n" + _infoBookmarkedUnderstandings + "\n"
                  + " Found:\n" + _existingBookmarkedUnderstandings);
        }
        final HashMap<String, e_2.a_2> _columnsBookmarkedTextVoiceTranslate = new HashMap<String, e_2.a_2>(5);
        _columnsBookmarkedTextVoiceTranslate.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsBookmarkedTextVoiceTranslate.put("nativeTranslated", new e_2.a_2("nativeTranslated", "TEXT", true, 0, null, 1));
        _columnsBookmarkedTextVoiceTranslate.put("targetTranslated", new e_2.a_2("targetTranslated", "TEXT", true, 0, null, 1));
        _columnsBookmarkedTextVoiceTranslate.put("nativeLangCode", new e_2.a_2("nativeLangCode", "TEXT", true, 0, null, 1));
        _columnsBookmarkedTextVoiceTranslate.put("targetLangCode", new e_2.a_2("targetLangCode", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysBookmarkedTextVoiceTranslate = new HashSet<>(0);
        final HashSet _indicesBookmarkedTextVoiceTranslate = new HashSet<>(0);
        final e_2 _infoBookmarkedTextVoiceTranslate = new e_2("bookmarked_text_voice_translate", _columnsBookmarkedTextVoiceTranslate, _foreignKeysBookmarkedTextVoiceTranslate, _indicesBookmarkedTextVoiceTranslate);
        final e_2 _existingBookmarkedTextVoiceTranslate = e_2.a(db, "bookmarked_text_voice_translate");
        if (!_infoBookmarkedTextVoiceTranslate.equals(_existingBookmarkedTextVoiceTranslate)) {
          return new s_2.c_2(false, "bookmarked_text_voice_translate(com.callenor.translateall.android2023.data.db.model.BookmarkedTextVoiceTranslate).\n"
                  + " Expected:\n" + _infoBookmarkedTextVoiceTranslate + "\n"
                  + " Found:\n" + _existingBookmarkedTextVoiceTranslate);
        }
        final HashMap<String, e_2.a_2> _columnsHistoryTextVoiceTranslate = new HashMap<String, e_2.a_2>(5);
        _columnsHistoryTextVoiceTranslate.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsHistoryTextVoiceTranslate.put("nativeTranslated", new e_2.a_2("nativeTranslated", "TEXT", true, 0, null, 1));
        _columnsHistoryTextVoiceTranslate.put("targetTranslated", new e_2.a_2("targetTranslated", "TEXT", true, 0, null, 1));
        _columnsHistoryTextVoiceTranslate.put("nativeLangCode", new e_2.a_2("nativeLangCode", "TEXT", true, 0, null, 1));
        _columnsHistoryTextVoiceTranslate.put("targetLangCode", new e_2.a_2("targetLangCode", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysHistoryTextVoiceTranslate = new HashSet<>(0);
        final HashSet _indicesHistoryTextVoiceTranslate = new HashSet<>(0);
        final e_2 _infoHistoryTextVoiceTranslate = new e_2("history_text_voice_translate", _columnsHistoryTextVoiceTranslate, _foreignKeysHistoryTextVoiceTranslate, _indicesHistoryTextVoiceTranslate);
        final e_2 _existingHistoryTextVoiceTranslate = e_2.a(db, "history_text_voice_translate");
        if (!_infoHistoryTextVoiceTranslate.equals(_existingHistoryTextVoiceTranslate)) {
          return new s_2.c_2(false, "history_text_voice_translate(com.callenor.translateall.android2023.data.db.model.HistoryTextVoiceTranslate).\n"
                  + " Expected:\n" + _infoHistoryTextVoiceTranslate + "\n"
                  + " Found:\n" + _existingHistoryTextVoiceTranslate);
        }
        // This is reached only when all six tables match.
        return new s_2.c_2(true, null);
      }
    }, "c04cec3245ca022b98f0271de232bdf7", "484d097e27634e2a6311656c92d11150");
    // The open callback is attached before the helper is built, so the helper runs these hooks
    // when it opens the database.
    final B3.h_2.b_2 _sqliteConfig = B3.h_2.b_2.a(config.a).d(config.b).c(_openCallback).b();
    final B3.h_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected androidx.room.c_2 g() {
    // No views are defined, so both maps stay empty. The table list must name the same six tables
    // that a() creates.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new androidx.room.c_2(this, _shadowTablesMap, _viewTables, "bookmarked_stories","bookmarked_words","bookmarked_phrases","bookmarked_understandings","bookmarked_text_voice_translate","history_text_voice_translate");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> p() {
    // Each DAO interface is keyed to d() of the class its getter builds; for example,
    // BookmarkedWordsDao maps to PhrasesRepository. Keep these pairs in step with the getters.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BookmarkedDao.class, StoryDao_Impl.d());
    _typeConvertersMap.put(BookmarkedWordsDao.class, PhrasesRepository.d());
    _typeConvertersMap.put(BookmarkedPhraseDao.class, WordDao_Impl.d());
    _typeConvertersMap.put(BookmarkedUnderstandingDao.class, UnderstandingDao_Impl.d());
    _typeConvertersMap.put(BookmarkedTextVoiceTranslateDao.class, PhraseDao_Impl.d());
    _typeConvertersMap.put(HistoryTextVoiceTranslateDao.class, HistoryDao_Impl.d());
    return _typeConvertersMap;
  }

  @Override
  public Set o() {
    // A new empty set is returned on each call; no auto-migration specs are registered.
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List j(final Map autoMigrationSpecsMap) {
    // This always returns a fresh empty list, whatever map is passed.
    return new ArrayList<>();
  }

  /**
   * The lock is taken only while the DAO is still null. The second check inside it stops two
   * threads from each building one.
   */
  @Override
  public BookmarkedDao storyDao() {
    if (_storyDao != null) {
      return _storyDao;
    } else {
      synchronized(this) {
        if(_storyDao == null) {
          _storyDao = new StoryDao_Impl(this);
        }
        return _storyDao;
      }
    }
  }

  /**
   * This returns BookmarkedPhraseDao, backed by WordDao_Impl.
   */
  @Override
  public BookmarkedPhraseDao wordDao() {
    if (_wordDao != null) {
      return _wordDao;
    } else {
      synchronized(this) {
        if(_wordDao == null) {
          _wordDao = new WordDao_Impl(this);
        }
        return _wordDao;
      }
    }
  }

  /**
   * This returns BookmarkedTextVoiceTranslateDao, backed by PhraseDao_Impl.
   */
  @Override
  public BookmarkedTextVoiceTranslateDao phraseDao() {
    if (_phraseDao != null) {
      return _phraseDao;
    } else {
      synchronized(this) {
        if(_phraseDao == null) {
          _phraseDao = new PhraseDao_Impl(this);
        }
        return _phraseDao;
      }
    }
  }

  @Override
  public BookmarkedUnderstandingDao understandingDao() {
    if (_understandingDao != null) {
      return _understandingDao;
    } else {
      synchronized(this) {
        if(_understandingDao == null) {
          _understandingDao = new UnderstandingDao_Impl(this);
        }
        return _understandingDao;
      }
    }
  }

  /**
   * This returns BookmarkedWordsDao, backed by PhrasesRepository.
   */
  @Override
  public BookmarkedWordsDao textVoiceTranslateDao() {
    if (_textVoiceTranslateDao != null) {
      return _textVoiceTranslateDao;
    } else {
      synchronized(this) {
        if(_textVoiceTranslateDao == null) {
          _textVoiceTranslateDao = new PhrasesRepository(this);
        }
        return _textVoiceTranslateDao;
      }
    }
  }

  @Override
  public HistoryTextVoiceTranslateDao historyDao() {
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDao_Impl(this);
        }
        return _historyDao;
      }
    }
  }
}
