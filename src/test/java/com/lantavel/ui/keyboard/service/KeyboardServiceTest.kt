/*
 * Drives KeyboardService directly, without the system. The service is created, its input view is
 * built, and its InputMethod interface is started against an EditText placed in a real activity
 * window, so committed text and key events land in that field. One test covers keyboard switching,
 * typing, deletion, the translate button and Enter. The other checks that the target language
 * button opens a picker and applies the chosen row.
 */
package com.lantavel.ui.keyboard.service

import android.app.Activity
import android.app.Application
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethod
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.callenor.translateall.android2023.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import androidx.recyclerview.widget.RecyclerView

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KeyboardServiceTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun typesShiftsAndTranslatesTheFieldThroughITranslator() {
        val service = Robolectric.buildService(KeyboardService::class.java).create().get()
        val input = service.onCreateInputView()
        val field = EditText(app)
        // in a window of its own, so that key events the keyboard sends reach the field
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(field)
        field.requestFocus()
        // The same EditorInfo that onCreateInputConnection fills is passed to startInput, so the
        // service sees the field's real attributes.
        val editorInfo = EditorInfo()
        (service.onCreateInputMethodInterface() as InputMethod).startInput(field.onCreateInputConnection(editorInfo), editorInfo)

        val keyboardView = input.findViewById<KeyboardView>(R.id.keyboardView)
        val letters = keyboardView.keyboard
        service.onKey(-2001, null)
        // Each of the two codes is sent twice, and after the last pair the original letters
        // keyboard object is expected back, as the final assertEquals checks.
        assertNotSame(letters, keyboardView.keyboard)
        assertEquals("Q", keyboardView.keyboard.keys[0].label)
        service.onKey(-2001, null)
        service.onKey(-2000, null)
        assertEquals("1", keyboardView.keyboard.keys[0].label)
        service.onKey(-2000, null)
        assertEquals(letters, keyboardView.keyboard)
        "Good mornings".forEach { service.onKey(it.code, null) }
        // Typing "Good mornings" and then one delete checks that KEYCODE_DELETE removes exactly
        // the last character.
        service.onKey(Keyboard.KEYCODE_DELETE, null)
        assertEquals("Good morning", field.text.toString())

        // English to Spanish is the keyboard's default pair: the phrase is found whole in res/raw/phrases.
        input.findViewById<View>(R.id.btnTranslate).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The translation replaces the field's whole text rather than being appended.
        assertEquals("Buenos días", field.text.toString())
        // After translating, the button text is back to btn_get.
        assertEquals(app.getString(R.string.btn_get), input.findViewById<TextView>(R.id.btnTranslate).text)

        // Enter reaches the field with its release too, which many editors act on
        val actions = mutableListOf<Int>()
        // The listener records each action and returns false, so the field still handles the key
        // itself.
        field.setOnKeyListener { _, _, event -> actions += event.action; false }
        service.onKey(-4, null)
        shadowOf(Looper.getMainLooper()).idle()
        // ACTION_UP must be among the recorded actions, not just ACTION_DOWN.
        assertTrue(KeyEvent.ACTION_UP in actions)
    }

    @Test
    fun languageButtonPicksTheTargetLanguage() {
        val service = Robolectric.buildService(KeyboardService::class.java).create().get()
        val input = service.onCreateInputView()
        val target = input.findViewById<TextView>(R.id.btnLanguageTarget)
        assertEquals("Español", target.text)

        target.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val list = dialog.findViewById<RecyclerView>(R.id.languageList)
        // The list is laid out by hand so that row 1 has a bound view holder to click.
        list.measure(0, 0); list.layout(0, 0, 800, 2000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        dialog.findViewById<View>(R.id.closeButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Türkçe is expected at row 1, and the label is read after closeButton and an idle of the
        // main looper.
        assertEquals("Türkçe", target.text)
    }
}
