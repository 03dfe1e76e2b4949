/*
 * Opens the exit dialog twice on one Robolectric activity, leaving first by the stay button and
 * then by the exit button. Each round gives the dialog a banner holder whose listener counts
 * attach calls, then clicks a button in the dialog's view. The end checks the analytics events of
 * both rounds in order.
 */
package exitdialog

import android.app.Activity
import android.app.Application
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import app.misc.AdManager
import banner.BannerCallbacks
import com.callenor.translateall.android2023.R
import com.google.firebase.analytics.FirebaseAnalytics
import config.ConfigSetup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExitDialogTest {
    @Test
    fun exitDialogFillsItsBannerSlotAndStayOrExitCloseIt() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // Set before setup() runs onCreate, so the views inflate under an AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val activity = controller.setup().get()
        ConfigSetup(activity).configure(AdManager.getAdConfig())
        // The list is shared on the class, so clearing it keeps events from earlier runs out of
        // the check at the end.
        FirebaseAnalytics.events.clear()
        var attached = 0
        val listener = object : BannerCallbacks.ExitBannerListener {
            override fun onBannerAttach(activity: Activity, banner: LinearLayout) { attached++ }
        }
        // show() only queues the fragment transaction and idling commits it; single() then fails
        // unless exactly one dialog is attached.
        fun open(): AppDialogFragment {
            AppDialogFragment.Builder(activity).setBannerHolder(AppDialogFragment.BannerHolder(listener)).show()
            ShadowLooper.idleMainLooper()
            return activity.supportFragmentManager.fragments.filterIsInstance<AppDialogFragment>().single()
        }

        open().requireView().findViewById<android.view.View>(R.id.inAppButton).performClick()
        // Dismissal is queued too, so the fragment list is empty only after this idle.
        ShadowLooper.idleMainLooper()
        assertEquals(1, attached)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())

        open().requireView().findViewById<android.view.View>(R.id.exitButton).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(listOf("exit_opened", "user_in_app_from_exit_dialog", "exit_opened", "user_exit_with_dialog"),
            FirebaseAnalytics.events.map { it.name })
    }
}
