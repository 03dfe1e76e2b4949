/*
 * Drives the first-run onboarding dialog through all its steps in one activity, with one
 * Preferences instance remembering which steps were seen between showings. A show helper asks the
 * dialog to appear, lets the fragment transaction run, and returns the dialog if one was added.
 * The listener records which callbacks fire, so the test checks both the text on each page and
 * that only finishing and closing report back.
 */
package app.onboarding

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.misc.AdManager
import app.misc.Preferences
import com.callenor.translateall.android2023.R
import config.ConfigSetup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The first-run tutorial: one step a showing, two pages a step, steps in the order phrase words, reading, translator. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OnboardingDialogFragmentTest {
    /**
     * Callback names in the order they fire, compared at the end.
     */
    private val events = mutableListOf<String>()
    private val listener = object : OnboardingDialogFragment.DismissListener {
        override fun onReadingNext() { events += "reading" }
        override fun onPhraseWordsNext() { events += "phrase" }
        override fun onTranslatorNext() { events += "translator" }
        override fun onClose() { events += "close" }
    }

    @Test
    fun stepsShowInOrderAndFinishOnTheSecondPage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The AppCompat theme is set before any dialog inflates its views.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        ConfigSetup(activity).configure(AdManager.getAdConfig())
        // Sharing one Preferences instance across all showings is what carries the seen steps
        // forward.
        val prefs = Preferences(activity)

        fun show(): OnboardingDialogFragment? {
            OnboardingDialogFragment.show(activity, listener, prefs)
            shadowOf(Looper.getMainLooper()).idle()
            // Null when show() added nothing; this is how the final call detects that every step
            // was seen.
            return activity.supportFragmentManager.fragments.filterIsInstance<OnboardingDialogFragment>().firstOrNull()
        }
        fun text(f: OnboardingDialogFragment, id: Int) = f.requireView().findViewById<TextView>(id).text.toString()

        val first = show()!!
        assertEquals("Phrases and words", text(first, R.id.titleText))
        // The first action click turns to the step's second page without closing the dialog.
        first.requireView().findViewById<TextView>(R.id.actionButton).performClick()
        assertEquals("Save the ones you like to your bookmarks.", text(first, R.id.descriptionText))
        assertEquals("Got it", text(first, R.id.actionButton))
        // The second click on the same button finishes the step and fires onPhraseWordsNext.
        first.requireView().findViewById<TextView>(R.id.actionButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val second = show()!!
        assertEquals("Reading", text(second, R.id.titleText))
        // The close button ends the reading step through onClose, and the step still counts as
        // seen, since the next showing moves on.
        second.requireView().findViewById<android.view.View>(R.id.closeButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Dismissing the translator step from code fires no callback, as the final event list
        // shows, but it still marks the step as seen.
        show()!!.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull("all three steps seen: nothing more is shown", show())
        assertEquals(listOf("phrase", "close"), events)
    }
}
