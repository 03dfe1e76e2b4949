/*
 * Stores and reads the app's user settings, which are two first-run flags, a matching level and
 * four language selections, as keyed entries in a Preferences store. Every getter reads the store
 * afresh and every setter writes straight to it, so the class keeps no state beyond the store.
 * Each language is kept as three string entries (code, name and flag path) and is rebuilt into a
 * LocaleLanguageUi on each read. The two translate languages fall back to the native and target
 * languages until distinct values are stored, and the properties at the end route to the
 * functions.
 */
package app.language

import app.misc.LevelResolver
import app.misc.Preferences
import com.callenor.translateall.android2023.data.model.LocaleLanguageUi
import java.util.Locale

class AppSettings(sharedPreferencesManager: Preferences) {

    /**
     * All reads and writes go through this store with no caching, so the next getter sees any
     * value a setter has just written.
     */
    private val preferences = sharedPreferencesManager

    fun isFirstRun(): Boolean {
        // Defaults to true while the key is absent, so a fresh install counts as a first run until
        // setFirstRun(false) is called.
        return preferences.getBoolean("IS_FIRST_RUN", true)
    }

    fun isFirstRunHistory(): Boolean {
        return preferences.getBoolean("IS_FIRST_RUN_HISTORY", true)
    }

    fun getMatchingLevel(): Int {
        // The level is kept as a string and parsed here. The default "1" gives 1, and a stored
        // value that is not an integer makes toInt throw NumberFormatException.
        return preferences.getString("MATCHING_LEVEL", "1").toInt()
    }

    fun getNativeLanguage(): LocaleLanguageUi {
        // All three entries default to the device language code, so before anything is stored a
        // device set to "fr" yields code, name and flag path all equal to "fr".
        val languageName = preferences.getString("NATIVE_LANGUAGE_NAME", Locale.getDefault().language)
        val languageCode = preferences.getString("NATIVE_LANGUAGE_CODE", Locale.getDefault().language)
        val languageFlagPath = preferences.getString("NATIVE_LANGUAGE_FLAG_PATH", Locale.getDefault().language)
        return LocaleLanguageUi(languageCode, languageName, languageFlagPath, true)
    }

    fun getTargetLanguage(): LocaleLanguageUi {
        // With nothing stored, the target differs from the native default: device language "en"
        // gives "es", and "de" gives "en".
        var language = "en"
        if (Locale.getDefault().language == "en") {
            language = "es"
        }
        val languageName = preferences.getString("TARGET_LANGUAGE_NAME", language)
        val languageCode = preferences.getString("TARGET_LANGUAGE_CODE", language)
        val languageFlagPath = preferences.getString("TARGET_LANGUAGE_FLAG_PATH", language)
        return LocaleLanguageUi(languageCode, languageName, languageFlagPath, true)
    }

    fun getTranslateNativeLanguage(): LocaleLanguageUi {
        // Name and code share the same default, so they match when nothing is stored, which
        // triggers the fallback below. A stored pair whose name equals its code takes the fallback
        // too.
        val languageName = preferences.getString("TRANSLATE_NATIVE_LANGUAGE_NAME", Locale.getDefault().language)
        val languageCode = preferences.getString("TRANSLATE_NATIVE_LANGUAGE_CODE", Locale.getDefault().language)
        val languageFlagPath = preferences.getString("TRANSLATE_NATIVE_LANGUAGE_FLAG_PATH", Locale.getDefault().language)
        // Name equal to code means nothing was stored yet; fall back to the native language
        return if (languageName == languageCode) {
            getNativeLanguage()
        } else {
            LocaleLanguageUi(languageCode, languageName, languageFlagPath, true)
        }
    }

    fun getTranslateTargetLanguage(): LocaleLanguageUi {
        // Same scheme as the translate native language but falling back to getTargetLanguage, so
        // with nothing stored an English device gets "es" here.
        val languageName = preferences.getString("TRANSLATE_TARGET_LANGUAGE_NAME", Locale.getDefault().language)
        val languageCode = preferences.getString("TRANSLATE_TARGET_LANGUAGE_CODE", Locale.getDefault().language)
        val languageFlagPath = preferences.getString("TRANSLATE_TARGET_LANGUAGE_FLAG_PATH", Locale.getDefault().language)
        // Name equal to code means nothing was stored yet; fall back to the target language
        return if (languageName == languageCode) {
            getTargetLanguage()
        } else {
            LocaleLanguageUi(languageCode, languageName, languageFlagPath, true)
        }
    }


    fun setFirstRun(value: Boolean) {
        preferences.putBoolean("IS_FIRST_RUN", value)
    }

    /**
     * Called with no argument, this writes false and marks the history first run as done.
     */
    fun setFirstRunHistory(value: Boolean = false) {
        preferences.putBoolean("IS_FIRST_RUN_HISTORY", value)
    }

    fun setMatchingLevel(level: LevelResolver.LevelType) {
        // Written as a string so that getMatchingLevel can parse it back into the level's numeric
        // value.
        preferences.putString("MATCHING_LEVEL", level.value.toString())
    }

    fun setNativeLanguage(item: LocaleLanguageUi) {
        preferences.putString("NATIVE_LANGUAGE_CODE", item.languageCode)
        preferences.putString("NATIVE_LANGUAGE_NAME", item.languageName)
        // A null flag path is written as an empty string.
        preferences.putString("NATIVE_LANGUAGE_FLAG_PATH", item.languageFlagPath ?: "")
    }

    fun setTargetLanguage(item: LocaleLanguageUi) {
        preferences.putString("TARGET_LANGUAGE_CODE", item.languageCode)
        preferences.putString("TARGET_LANGUAGE_NAME", item.languageName)
        preferences.putString("TARGET_LANGUAGE_FLAG_PATH", item.languageFlagPath ?: "")
    }

    fun setTranslateNativeLanguage(item: LocaleLanguageUi) {
        preferences.putString("TRANSLATE_NATIVE_LANGUAGE_CODE", item.languageCode)
        preferences.putString("TRANSLATE_NATIVE_LANGUAGE_NAME", item.languageName)
        preferences.putString("TRANSLATE_NATIVE_LANGUAGE_FLAG_PATH", item.languageFlagPath ?: "")
    }

    fun setTranslateTargetLanguage(item: LocaleLanguageUi) {
        preferences.putString("TRANSLATE_TARGET_LANGUAGE_CODE", item.languageCode)
        preferences.putString("TRANSLATE_TARGET_LANGUAGE_NAME", item.languageName)
        preferences.putString("TRANSLATE_TARGET_LANGUAGE_FLAG_PATH", item.languageFlagPath ?: "")
    }


    // The tree reads these settings both as functions and as properties: the properties below
    // hand on to the functions (their JVM names differ so that both forms exist).
    val isFirstRun: Boolean
        @JvmName("isFirstRunProperty") get() = isFirstRun()

    val matchingLevel: Int
        @JvmName("matchingLevelProperty") get() = getMatchingLevel()

    var nativeLanguage: LocaleLanguageUi
        /**
         * Nothing is cached: each read builds a new LocaleLanguageUi from the store, and each
         * assignment writes all three entries through the setter.
         */
        @JvmName("nativeLanguageProperty") get() = getNativeLanguage()
        @JvmName("nativeLanguageProperty") set(value) = setNativeLanguage(value)

    var targetLanguage: LocaleLanguageUi
        @JvmName("targetLanguageProperty") get() = getTargetLanguage()
        @JvmName("targetLanguageProperty") set(value) = setTargetLanguage(value)

    var translateNativeLanguage: LocaleLanguageUi
        /**
         * Reading this applies the same fallback to the native language as
         * getTranslateNativeLanguage.
         */
        @JvmName("translateNativeLanguageProperty") get() = getTranslateNativeLanguage()
        @JvmName("translateNativeLanguageProperty") set(value) = setTranslateNativeLanguage(value)

    var translateTargetLanguage: LocaleLanguageUi
        @JvmName("translateTargetLanguageProperty") get() = getTranslateTargetLanguage()
        @JvmName("translateTargetLanguageProperty") set(value) = setTranslateTargetLanguage(value)
}
