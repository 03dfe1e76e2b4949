/*
 * Robolectric tests of what premium status changes: the premium page flag, the paywall flow, the
 * premium interstitial interval, the help dialog's rewarded-ad offer and the subscription dialog.
 * Premium is a static flag set through PremiumManager.setPremiumForTest and reset after every
 * test. Analytics events go to a static list that setUp clears, so each test reads only its own
 * events. Activities come from one helper that sets the AppCompat theme first.
 */
package app.paywall

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.misc.AdManager
import app.misc.HelpDialogFragment
import app.misc.loadRewardedAd
import app.misc.showRewardedAd
import app.ui.SubscriptionDialog
import android.widget.TextView
import org.robolectric.shadows.ShadowToast
import com.callenor.translateall.android2023.R as AppR
import org.robolectric.shadows.ShadowLooper
import billing.PurchaseManager
import com.callenor.translateall.android2023.R
import com.google.firebase.analytics.FirebaseAnalytics
import config.ConfigSetup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import premium.PremiumManager

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PremiumGatesTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        // Applies the ad configuration and empties the event list before each test.
        ConfigSetup(app).configure(AdManager.getAdConfig())
        FirebaseAnalytics.events.clear()
    }

    @After
    fun tearDown() = PremiumManager.setPremiumForTest(false)

    /**
     * The theme is set on the activity before setup() creates it, because AppCompat widgets and
     * dialogs require an AppCompat theme.
     */
    private fun controller() = Robolectric.buildActivity(AppCompatActivity::class.java).apply {
        get().setTheme(androidx.appcompat.R.style.Theme_AppCompat)
    }.setup()

    private fun activity(): AppCompatActivity = controller().get()

    private fun events() = FirebaseAnalytics.events.map { it.name }

    @Test
    fun freeUserGetsPaywallAndPremiumPageUntilTestSetsPremium() {
        // A free user gets the premium page; setting premium switches it off.
        assertTrue(AdManager.isPremiumPageActive(app))
        PremiumManager.setPremiumForTest(true)
        assertFalse(AdManager.isPremiumPageActive(app))
    }

    @Test
    fun paywallForFreeUserLoadsFailsAndRunsTheDismissAction() {
        PurchaseManager.activate(app, "key", R.string.app_name, AppCompatActivity::class.java, null)
        var closed = 0
        // The paywall load fails, and that failure path still calls onClose exactly once; the
        // events show one request followed by one error.
        PaywallManager.show(activity(), "paywall_id_after_s2", "game", onClose = { closed++ })
        assertEquals(1, closed)
        assertEquals(listOf("get_paywall_request", "get_paywall_error"), events().filter { it.startsWith("get_paywall") })
    }

    @Test
    fun paywallForPremiumUserIsSkippedAndStillRunsTheAction() {
        PremiumManager.setPremiumForTest(true)
        PurchaseManager.activate(app, "key", R.string.app_name, AppCompatActivity::class.java, null)
        var closed = 0
        // For a premium user the paywall is never requested, yet onClose still runs once, so
        // callers get the same continuation either way.
        PaywallManager.show(activity(), "paywall_id_after_s2", "game", onClose = { closed++ })
        assertEquals(1, closed)
        assertFalse("get_paywall_request" in events())
    }

    @Test
    fun premiumInterstitialComesOnceAfterTheInterval() {
        // Five calls in a row: only the third returns true, and the fourth and fifth return false
        // again.
        val shown = (1..5).map { AdManager.shouldShowPremiumInterstitial(app) }
        assertEquals(listOf(false, false, true, false, false), shown)
    }

    @Test
    fun offerDialogOpensAndItsRewardedAdAnswersNotRewarded() {
        val activity = activity()
        // A rewarded ad load is started before the dialog offers the ad.
        loadRewardedAd(activity)
        var rewarded: Boolean? = null
        HelpDialogFragment.show(activity, object : HelpDialogFragment.PaywallListener {
            override fun onClose() {}
            // Confirming shows the rewarded ad and stores the reward result it reports.
            override fun onConfirm() = showRewardedAd { rewarded = it }
            override fun onRemindLater() {}
        })
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.fragments.single() as HelpDialogFragment
        // Pressing confirm runs onConfirm; afterwards the dialog is gone and the ad has reported
        // false, meaning no reward.
        dialog.requireView().findViewById<android.view.View>(AppR.id.confirmButton).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(false, rewarded)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())

        // the dialog the system recreates (rotation) has no listener to report to, so it closes
        val rotated = controller()
        HelpDialogFragment.show(rotated.get(), object : HelpDialogFragment.PaywallListener {
            override fun onClose() {}
            override fun onConfirm() {}
            override fun onRemindLater() {}
        })
        ShadowLooper.idleMainLooper()
        // recreate() destroys and rebuilds the activity as a configuration change would, restoring
        // the dialog from saved state.
        rotated.recreate()
        ShadowLooper.idleMainLooper()
        // Once the looper has run, the restored dialog has dismissed itself.
        assertTrue(rotated.get().supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun subscriptionDialogShowsNoPremiumForFreeUserAndPeriodForPremium() {
        val free = SubscriptionDialog(activity()).apply { show() }
        // For a free user, show() posts the no_premium toast.
        assertEquals(app.getString(AppR.string.no_premium), ShadowToast.getTextOfLatestToast())
        // The close button dismisses the dialog.
        free.findViewById<android.view.View>(AppR.id.buttonClose).performClick()
        assertFalse(free.isShowing)

        PremiumManager.setPremiumForTest(true)
        val premium = SubscriptionDialog(activity()).apply { show() }
        // For premium, the duration reads as the month string, and the end date is two digits, two
        // digits and four digits separated by dots.
        assertEquals(app.getString(AppR.string.duration_month), premium.findViewById<TextView>(AppR.id.textDuration).text)
        assertTrue(premium.findViewById<TextView>(AppR.id.textEndDate).text.matches(Regex("""\d\d\.\d\d\.\d{4}""")))
    }
}
