/*
 * Robolectric tests for ad revenue reporting. They cover an ad provider's revenue callbacks, which
 * produce analytics impressions and a threshold event; MAX ad revenue, which goes to Adjust; and
 * AppLovin startup without an SDK key. Each test reads the static lists of recorded analytics
 * events and Adjust calls, and setUp empties those lists after applying the ad configuration.
 */
package app.ads

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.misc.AdManager
import com.adjust.sdk.Adjust
import com.applovin.mediation.MaxAd
import com.google.firebase.analytics.FirebaseAnalytics
import config.ConfigSetup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import app.consent.ConsentManager
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdRevenueTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        // Applies AdManager's ad configuration before each test, so every test starts from the
        // same setup.
        ConfigSetup(app).configure(AdManager.getAdConfig())
        // The recorded lists are static and would otherwise carry entries from earlier tests into
        // the counts and single() calls below.
        FirebaseAnalytics.events.clear()
        Adjust.trackedAdRevenue.clear()
        Adjust.trackedEvents.clear()
    }

    @Test
    fun adProviderRevenueReachesImpressionLoggerAndThresholdEvents() {
        val provider = AdManager.getAdProvider(app)
        // Each call reports revenue 0.6 at CPM 2.5; the asserts show the first argument lands in
        // the event's value and the second in cpm.
        provider.onAdRevenue(0.6, 2.5)
        provider.onAdRevenue(0.6, 2.5)
        val impressions = FirebaseAnalytics.events.filter { it.name == "ad_impression" }
        // Two calls must give exactly two ad_impression events, one per call.
        assertEquals(2, impressions.size)
        assertEquals(0.6, impressions[0].params!!.getDouble("value"), 1e-9)
        assertEquals(2.5, impressions[0].params!!.getDouble("cpm"), 1e-9)
        // 1.2 summed crosses the 1.0 threshold once
        assertEquals(listOf("YOUR_EVENT_TOKEN_1"), Adjust.trackedEvents.map { it.eventToken })
    }

    @Test
    fun maxRevenueGoesToAdjustAndZeroRevenueOnlyToAnErrorEvent() {
        // 0.004 is a positive revenue and is forwarded; the zero-revenue ad on the next line must
        // not be.
        AdRevenueTracker.trackAdRevenue(MaxAd(0.004, "net", "unit", "main_inters"))
        AdRevenueTracker.trackAdRevenue(MaxAd(0.0, "net", "unit", "main_inters"))
        // single() fails unless exactly one revenue record was sent, which proves the zero ad
        // added none.
        val sent = Adjust.trackedAdRevenue.single()
        assertEquals(0.004, sent.revenue!!, 1e-12)
        assertEquals("USD", sent.currency)
        assertEquals("main_inters", sent.adRevenuePlacement)
        // The only analytics event is the error from the zero-revenue ad; the positive one logs
        // nothing to analytics.
        assertEquals(listOf("trackAdRevenue_error"), FirebaseAnalytics.events.map { it.name })
    }

    @Test
    fun appLovinWithoutSdkKeyIsSkippedAndTheStartGoesOn() {
        // initAppLovin takes an Activity, so a real one is built and taken through its lifecycle
        // with setup().
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        var completed = false
        // The completion lambda must run before initAppLovin returns, since completed is checked
        // straight after.
        AdNetworkInitializer.initAppLovin(activity) { completed = true }
        assertEquals(true, completed)
        assertEquals(listOf("applovin_init_started", "applovin_not_implemented"), FirebaseAnalytics.events.map { it.name })
        // A consent listener is still registered on ConsentManager although the SDK start was
        // skipped.
        assertNotNull(ConsentManager.getCmpListener())
    }
}
