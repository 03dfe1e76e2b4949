/*
 * An abstract intro screen that hides the system bars, counts an app open and registers click
 * listeners for static and remote notifications. It builds the intent for the next screen and
 * copies its own launch extras into it. Once the subclass's scheduleInit runs the block, remote
 * config loading and consent run as two coroutines in the lifecycle scope. continueApp is then
 * posted to the UI handler, which either shows an open ad before moving on, launches after a
 * delay, or launches at once for custom intents, depending on the ad test mode read from config.
 * Subclasses supply the ad factories, the view, the scheduling and the consent steps.
 */
package com.github.lanvotor.intro

import admanager.AdManager
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import config.ByeLabHelper
import config.RemoteConfigLoader
import consent.ConsentManager
import app.util.hideSystemBars
import app.util.logEvent
import fallbackad.FallbackAd
import firebase.RemoteConfigHelper
import helpers.UiHandlers
import helpers.IntroIntents
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import nativead.NativeAd
import openad.OpenAdProvider
import remotenotif.RemoteNotifications
import remotenotifclick.RemoteNotificationClick
import staticnotif.StaticNotificationManager
import app.analytics.AppUtils
import app.analytics.Logger
import app.analytics.TrackerPrefs
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

abstract class ByelabIntroActivity : AppCompatActivity() {

    /**
     * When false, consent resolves at once and launchInitJobs does not wait for either job before
     * continuing.
     */
    protected open val needToAskConsent: Boolean = true
    /**
     * Wait in milliseconds before opening the next screen when no open ad was created, e.g. 2500
     * ms.
     */
    protected open val delayMillis: Long = 2500L
    /**
     * When false, continueApp only logs and never navigates, so the subclass must open the next
     * screen itself.
     */
    protected open val startNormalEnabled: Boolean = true

    /**
     * Assigned in onCreate before scheduleInit is called, so continueApp and startNormal can read
     * it.
     */
    private lateinit var nextIntent: Intent

    private var openAd: OpenAdProvider? = null
    /**
     * Stays null until startNormal runs, and only this class can set it.
     */
    protected var fallbackAd: FallbackAd? = null
        private set
    protected var nativeAd: NativeAd? = null
        private set

    /**
     * Created on first access, for example when the remote config listener records its load time.
     */
    private val adManager: AdManager by lazy { createAdManager() }
    /**
     * Held as fields so the same Runnable instance is posted each time.
     */
    private val continueAppRunnable = Runnable { continueApp() }
    private val afterNetworkInitRunnable = Runnable { afterNetworkInit() }

    protected abstract val nextActivityClass: Class<*>

    protected abstract fun createOpenAd(): OpenAdProvider?

    protected open fun createNativeAd(): NativeAd? = null

    protected open fun createFallbackAd(): FallbackAd? = null

    protected open fun createNextIntent(): Intent = Intent(this, nextActivityClass)

    protected open fun customView(): View? = null

    override fun onCreate(bundle: Bundle?) {
        // Called before super.onCreate, so the bars are hidden before the activity is set up.
        window.hideSystemBars()
        super.onCreate(bundle)
        supportActionBar?.hide()

        val trackerPrefs = TrackerPrefs.getInstance(this)
        logEvent("intro_page_seen")
        trackerPrefs.incrementOpenCount()

        Logger.debug("onCreate: started", "IntroActivityLog")

        createIntroView()

        loadIntroContent()

        initAds()
        StaticNotificationManager.setClickListener(this, object : StaticNotificationManager.ClickListener {
            override fun onClick() {
                logEvent("static_notif_click_all")

                val intent = intent
                // Reads the activity's own launch intent; when the extra is missing, -1 is passed
                // on.
                val buttonNumber = intent?.getIntExtra("static_notif_btn_id", -1) ?: -1

                // Forwards the button number to every listener registered with
                // StaticNotificationManager.
                StaticNotificationManager.clickListeners.forEach { it.onButtonClick(buttonNumber) }
            }
        })

        RemoteNotifications.setClickListener(this, object : RemoteNotificationClick.Listener {
            override fun onClick() {
                logEvent("remote_notification_click")
            }
        })

        nextIntent = createNextIntent()
        // The next screen receives the same launch extras this screen got.
        intent?.extras?.let { bundle -> nextIntent.putExtras(bundle) }

        // Every "time_past" value logged during init is measured from this moment.
        val openTime = System.currentTimeMillis()
        scheduleInit {
            launchInitJobs(this@ByelabIntroActivity, openTime)
        }

        // The callback is enabled, so it consumes each back press; the screen only logs it and
        // stays open.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                logEvent("intro_back_pressed")
                Logger.warning("intro back pressed", "IntroActivityLog")
            }
        })
    }

    override fun onStop() {
        super.onStop()
        // If this is cleared, ConsentInitCoroutine creates a new listener the next time it runs.
        ConsentManager.consentListener = null
    }

    private fun createAdManager(): AdManager =
        AdManager.getInstance(applicationContext)

    protected open fun onStartNormalPrepared() = Unit

    protected abstract fun initAds()

    protected abstract fun scheduleInit(block: Runnable)

    protected abstract fun prepareConsent()

    protected abstract fun requestConsent(activity: ByelabIntroActivity, block: Runnable)

    protected abstract fun createIntroView(): View

    protected abstract fun loadIntroContent()

    /**
     * Creates the open, fallback and native ads in that order, so onStartNormalPrepared sees all
     * three fields set.
     */
    protected fun startNormal() {
        Logger.debug("startNormal: started", "IntroActivityLog")

        openAd = createOpenAd()
        fallbackAd = createFallbackAd()
        nativeAd = createNativeAd()

        onStartNormalPrepared()
        Logger.debug("startNormal: openAd:${openAd}", "IntroActivityLog")

        // Local copy lets the mutable property be smart-cast to non-null.
        val openAd = openAd
        if (openAd != null) {
            // The open ad provider is handed nextIntent and is responsible for starting it.
            openAd.showAdAndStart(nextIntent, "byelab_intro_inters")
        } else {
            Handler(Looper.getMainLooper()).postDelayed(
                { launchNextIntentDelayed() },
                delayMillis
            )
        }
    }

    private fun continueApp() {
        // Stops here if AppUtils reports the activity as no longer valid.
        if (!AppUtils.isActivityValid(this)) {
            Logger.debug("continueApp: context not valid", "IntroActivityLog")
            return
        }

        if (startNormalEnabled)
            if (!IntroIntents.isCustomIntent(intent)) {
                Logger.debug(
                    "continueApp: !AppUtils.isCustomIntent(intent)",
                    "IntroActivityLog"
                )
                startNormal()
            } else {
                Logger.verbose(
                    "continueApp: AppUtils.isCustomIntent",
                    "IntroActivityLog"
                )

                // In this branch the check is already true, so the choice rests on nextDirect:
                // WITH_OPEN_AD and WITHOUT_TUTOR launch at once, while WITH_TUTOR and OPEN_MENU go
                // through startNormal.
                val activateNext = IntroIntents.isCustomIntent(intent)
                val adTestMode = resolveAdTestMode()
                // The chosen enum travels to the next screen as a Serializable extra.
                nextIntent.putExtra("static_notif_ad_test", adTestMode)

                if (activateNext && !adTestMode.nextDirect) {
                    launchNextIntent()
                } else {
                    startNormal()
                }
            }
        else
            Logger.info("start normal disabled, wait for paywall loading")
    }

    private fun afterNetworkInit() {
        // Switches to the UI thread, then queues continueApp on the UiHandlers handler, so it runs
        // on a later loop pass.
        runOnUiThread {
            Logger.debug("afterNetworkInit runnable", "IntroActivityLog")
            UiHandlers.get(this).post(continueAppRunnable)
        }
    }

    private fun launchNextIntent() {
        if (!AppUtils.isActivityValid(this)) {
            return
        }

        startActivity(nextIntent)
        // Finishing removes the intro from the back stack once the next screen starts.
        finish()
    }

    private fun launchNextIntentDelayed() {
        launchNextIntent()
    }

    /**
     * Matches the config string against lowercased enum names, e.g. "with_tutor" gives WITH_TUTOR.
     * Any other value, including different casing, falls back to WITH_OPEN_AD.
     */
    fun resolveAdTestMode(): StaticNotifAdTest = when (ByeLabHelper.getInstance(this).getString("static_notif_ad_test")) {
        StaticNotifAdTest.WITH_OPEN_AD.name.lowercase() -> StaticNotifAdTest.WITH_OPEN_AD
        StaticNotifAdTest.WITH_TUTOR.name.lowercase() -> StaticNotifAdTest.WITH_TUTOR
        StaticNotifAdTest.WITHOUT_TUTOR.name.lowercase() -> StaticNotifAdTest.WITHOUT_TUTOR
        StaticNotifAdTest.OPEN_MENU.name.lowercase() -> StaticNotifAdTest.OPEN_MENU
        else -> StaticNotifAdTest.WITH_OPEN_AD
    }

    /**
     * Only nextDirect is read in this class; the other flags travel with the enum in the extra.
     */
    enum class StaticNotifAdTest(
        val nextDirect: Boolean,
        val addTutor: Boolean,
        private val canDisplayAd: Boolean,
    ) {
        WITH_OPEN_AD(true, true, true),
        WITH_TUTOR(false, true, true),
        WITHOUT_TUTOR(true, false, false),
        OPEN_MENU(false, false, false),
        ;
    }

    // Remote config and consent start together; both are awaited only when consent has to be asked.
    private fun launchInitJobs(activity: ByelabIntroActivity, openTime: Long) {
        // lifecycleScope cancels both jobs if the activity is destroyed first.
        activity.lifecycleScope.launch {
            val remoteConfigJob = async { RemoteConfigInitCoroutine(activity, openTime).run() }
            val consentJob = async { ConsentInitCoroutine(activity, openTime).run() }
            // When false, both jobs are still started but not awaited, so continuing does not wait
            // for them.
            if (activity.needToAskConsent) {
                awaitAll(remoteConfigJob, consentJob)
            }
            // Called directly inside the coroutine; afterNetworkInit switches to the UI thread
            // itself.
            activity.afterNetworkInitRunnable.run()
        }
    }

    private class ConsentInitCoroutine(
        private val activity: ByelabIntroActivity,
        private val openTime: Long,
    ) {
        private class ConsentCompletedRunnable(
            private val openTime: Long,
            private val activity: ByelabIntroActivity,
            private val cont: Continuation<Boolean>,
        ) : Runnable {
            override fun run() {
                Logger.debug("consent job is completed / time past : ${System.currentTimeMillis() - openTime} ", "IntroActivityLog")
                activity.logEvent("consent_init_completed", mapOf("time_past_response" to System.currentTimeMillis() - openTime))
                // Resuming completes consentJob; requestConsent must run this block only once,
                // because suspendCoroutine throws on a second resume.
                cont.resume(true)
            }
        }

        suspend fun run(): Boolean = suspendCoroutine { cont: Continuation<Boolean> ->
            if (ConsentManager.consentListener == null) {
                ConsentManager.consentListener = ConsentManager.createConsentListener()
            }
            activity.logEvent("consent_init", mapOf("time_past" to System.currentTimeMillis() - openTime))
            Logger.debug("consent init check / time past : ${System.currentTimeMillis() - openTime} ", "IntroActivityLog")
            activity.prepareConsent()
            if (activity.needToAskConsent) {
                // The job completes only when the subclass's requestConsent runs the passed
                // Runnable.
                activity.requestConsent(activity, ConsentCompletedRunnable(openTime, activity, cont))
            } else {
                Logger.warning("consent job is completed / needToAskConsent = false!!!! > time past : ${System.currentTimeMillis() - openTime} ", "IntroActivityLog")
                activity.logEvent("consent_init_completed", mapOf("time_past_response" to System.currentTimeMillis() - openTime))
                cont.resume(true)
            }
        }
    }

    private class RemoteConfigInitCoroutine(
        private val activity: ByelabIntroActivity,
        private val openTime: Long,
    ) {
        private class RemoteConfigCompletedListener(
            private val openTime: Long,
            private val activity: ByelabIntroActivity,
            private val cont: Continuation<Boolean>,
        ) : RemoteConfigHelper.Listener {
            override fun onCompleted(next: Boolean) {
                Logger.debug("connected to firebase, waiting for the continue app if next : ${true}, next:${next}", "IntroActivityLog")
                Logger.debug("remote config job is completed / time past : ${System.currentTimeMillis() - openTime} ", "IntroActivityLog")
                activity.logEvent("remote_config_init_completed", mapOf("time_past" to System.currentTimeMillis() - openTime))
                // Stores the elapsed milliseconds in the AdManager, creating the AdManager on
                // first use.
                activity.adManager.setRemoteConfigLoadTime(System.currentTimeMillis() - openTime)
                // The resumed flag becomes the job's result, but launchInitJobs only waits for the
                // job and does not read the value.
                cont.resume(next)
            }
        }

        /**
         * Suspends until RemoteConfigLoader calls onCompleted on the listener.
         */
        suspend fun run(): Boolean = suspendCoroutine { cont: Continuation<Boolean> ->
            RemoteConfigLoader.load(activity, RemoteConfigCompletedListener(openTime, activity, cont))
        }
    }

    companion object
}
