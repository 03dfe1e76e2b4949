/*
 * Stores one seen flag per onboarding step in Preferences under a fixed key. A missing key reads
 * as false, so every step counts as unseen until its mark function writes true; nothing here sets
 * a flag back to false.
 */
package app.onboarding

import app.misc.Preferences

object OnboardingPrefs {

    private const val PHRASE_WORDS_SHOWN_KEY = "PHRASE_WORDS_SHOWN_KEY"
    private const val READING_SHOWN_KEY = "READING_SHOWN_KEY"
    private const val TRANSLATOR_SHOWN_KEY = "TRANSLATOR_SHOWN_KEY"

    fun hasSeenPhraseWords(sharedPreferencesManager: Preferences): Boolean {
        return sharedPreferencesManager.getBoolean(PHRASE_WORDS_SHOWN_KEY, false)
    }

    fun hasSeenReading(sharedPreferencesManager: Preferences): Boolean {
        return sharedPreferencesManager.getBoolean(READING_SHOWN_KEY, false)
    }

    fun hasSeenTranslator(sharedPreferencesManager: Preferences): Boolean {
        return sharedPreferencesManager.getBoolean(TRANSLATOR_SHOWN_KEY, false)
    }

    /**
     * Called by OnboardingDialogFragment as soon as a step is displayed, not when it is finished.
     */
    fun markPhraseWordsSeen(sharedPreferencesManager: Preferences) {
        sharedPreferencesManager.putBoolean(PHRASE_WORDS_SHOWN_KEY, true)
    }

    fun markReadingSeen(sharedPreferencesManager: Preferences) {
        sharedPreferencesManager.putBoolean(READING_SHOWN_KEY, true)
    }

    fun markTranslatorSeen(sharedPreferencesManager: Preferences) {
        sharedPreferencesManager.putBoolean(TRANSLATOR_SHOWN_KEY, true)
    }
}
