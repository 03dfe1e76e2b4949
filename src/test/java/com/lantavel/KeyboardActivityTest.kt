/*
 * Walks the keyboard set-up flow by driving by hand the input method state Robolectric exposes:
 * the shadow InputMethodManager's enabled list, the DEFAULT_INPUT_METHOD secure setting, and the
 * activity callbacks that re-read them. Each step asserts the button text or indicator the screen
 * should show. The last step types into the try screen and expects a translated row.
 */
package com.lantavel

import android.content.Context
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.callenor.translateall.android2023.R
import com.callenor.translateall.android2023.presentation.ui.main.MainActivity
import com.lantavel.ui.keyboard.service.KeyboardService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J10: the translate tab's keyboard panel opens the set-up screens, which follow the input method's state to the try screen. */
@RunWith(RobolectricTestRunner::class)
class KeyboardActivityTest {
    /**
     * Advances the main looper by a full second, letting navigation and posted delays settle
     * between steps.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun keyboardPanelOpensSetUpStepsThenTheTryScreenTranslates() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.findViewById<View>(R.id.panelTwo).performClick()
        idle()
        // nextStartedActivity pops the intent MainActivity tried to start, and that same intent
        // then builds KeyboardActivity, so any extras carry over.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(KeyboardActivity::class.java.name, intent.component?.className)

        val controller = Robolectric.buildActivity(KeyboardActivity::class.java, intent).setup()
        val activity = controller.get()
        idle()
        val button = activity.findViewById<TextView>(R.id.tvBtn)
        assertEquals(activity.getString(R.string.kb_button_enable), button.text)

        // Step one: not switched on yet, so the button opens the system's keyboard settings.
        button.performClick()
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        // Back from the settings with the keyboard switched on: step two asks to select it.
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Marks this package's KeyboardService as enabled in the shadow InputMethodManager.
        shadowOf(imm).setEnabledInputMethodInfoList(listOf(InputMethodInfo(activity.packageName, KeyboardService::class.java.name, "Keyboard", null)))
        // pause().resume() replays a return from the settings screen so the activity re-reads the
        // enabled list.
        controller.pause().resume()
        idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rvLanguages).visibility)
        assertEquals(activity.getString(R.string.kb_button_select), button.text)

        // Selected in the picker: the check shows and the button leads to the try screen.
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD,
            activity.packageName + "/" + KeyboardService::class.java.name)
        // The setting holds the "package/ServiceClass" id of the default input method; the focus
        // callback then lets the activity notice the change.
        activity.onWindowFocusChanged(true)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ivCheck).visibility)
        button.performClick()
        idle()
        // first throws if no NavHostFragment is attached, so this also checks that the try screen
        // lives in a nav host.
        val host = activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment
        assertEquals(R.id.kbTryKeyboard, host.navController.currentDestination?.id)

        val input = activity.findViewById<EditText>(R.id.input)
        input.setText("Good morning")
        // onEditorAction with IME_ACTION_DONE starts the translation as a Done key on the field
        // would.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        idle()
        val list = activity.findViewById<RecyclerView>(R.id.recycler)
        // A manual measure and an 800x2000 layout bind row 0 so its view holder exists for the
        // lookup below.
        list.measure(0, 0); list.layout(0, 0, 800, 2000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView as TextView
        // The row text is passed as the failure message, so a mismatch shows what the row held.
        assertTrue(row.text.toString(), row.text.contains("Good morning") && row.text.contains("Buenos días"))
    }
}
