/*
 * Wraps one private SharedPreferences file holding boolean and string settings; the file name is
 * produced by decoding a fixed byte array as UTF-8. Every write goes through the single editor
 * created with the instance and is committed with apply, so the change shows in memory at once and
 * is written to disk in the background.
 */
package app.misc

import android.content.Context
import extensions.orDefault

class Preferences(private val context: Context) {
    private val preferences = context.getSharedPreferences(
        _getPrefsFileName(),
        Context.MODE_PRIVATE
    )
    private val editor = preferences.edit()


    private fun _getPrefsFileName(): String = byteArrayOf(
        82, 84, 116, 22, 50, 80, 82, 69, 123, 69, 82, 17, 52, 79, 46, 74
    ).toString(Charsets.UTF_8)

    fun getBoolean(key: String, defaultValue: Boolean) = preferences.getBoolean(key, defaultValue)
    fun getString(key: String, defaultValue: String): String =
        preferences.getString(key, defaultValue).orDefault()

    fun putBoolean(key: String, value: Boolean) {
        editor.putBoolean(key, value)
        editor.apply()
    }

    fun putString(key: String, value: String) {
        editor.putString(key, value)
        editor.apply()
    }
}
