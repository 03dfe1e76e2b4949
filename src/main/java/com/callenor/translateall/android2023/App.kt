/*
 * Starts the app-wide services once per process, in one fixed sequence inside onCreate. Purchases
 * are activated with MainActivity as the purchase screen. A remote notification is scheduled and a
 * rating dialog is shown, then the consent flow starts. After the Facebook SDK starts and stored
 * ANR reports are sent, the router is given every fragment and activity class it may open. A
 * companion flag holds one on/off value for the whole process.
 */
package com.callenor.translateall.android2023

import app.anr.AnrReportUploader
import app.misc.AdManager
import base.AppDrawables
import base.AppStrings
import app.di.InjectedApplication
import billing.PurchaseManager
import com.facebook.FacebookSdk
import com.callenor.translateall.android2023.presentation.ui.game_learning.GameLearningFragment
import com.callenor.translateall.android2023.presentation.ui.home.HomeFragment
import com.callenor.translateall.android2023.presentation.ui.main.MainActivity
import com.callenor.translateall.android2023.presentation.ui.piano_tales.PianoTalesFragment
import com.callenor.translateall.android2023.presentation.ui.practice.PracticeFragment
import com.callenor.translateall.android2023.presentation.ui.settings.SettingsFragment
import com.callenor.translateall.android2023.presentation.ui.translate.TranslateFragment
import com.callenor.translateall.android2023.presentation.ui.translate.sub_features.camera.CameraTranslateActivity
import config.ConfigSetup
import consent.ConsentFlow
import dialog.AppDialog
import remotenotif.RemoteNotificationBuilder
import router.FragmentRouter
import secondary.SecondaryFragment
import startup.Initializer
import tutorial.ExtraFragment

class App : InjectedApplication() {

    companion object {
        /**
         * Held in the companion, so one value is shared across the process; it starts false on
         * every launch and nothing here persists it.
         */
        private var enabled: Boolean = false
        fun isEnabled() = enabled

        fun setEnabled(enabled: Boolean) {
            this.enabled = enabled
        }
    }

    private fun initRemoteConfig() {
        // Only the purchase library is set up here, and no payment-result callback is passed.
        PurchaseManager.activate(
            context = this,
            sdkKey = "YOUR_PUBLIC_SDK_KEY",
            purchasesErrorLabel = AppStrings.purchase_error_label,
            purchaseScreenClass = MainActivity::class.java,
            onPaymentResult = null
        )
    }


    private fun initRemoteNotification() {
        val remoteNotification = RemoteNotificationBuilder(this)
        remoteNotification
            .setIcon(AppDrawables.ic_logo)
            .setSmallIcon(AppDrawables.ic_notification)
            .schedule()
    }

    /**
     * Uses the same logo and notification icons as the remote notification, with the rating title
     * and text resolved through getString.
     */
    private fun initAppDialog(){
        AppDialog.Builder(this)
            .setContent(
                getString(AppStrings.rate_title),
                getString(AppStrings.rate_content),
                AppDrawables.ic_logo,
                AppDrawables.ic_notification
            )
            .show()
    }
    override fun onCreate() {
        // super.onCreate() runs first, before any setup below uses this context.
        super.onCreate()
        Initializer.init(this)
        ConfigSetup(this).configure(AdManager.getAdConfig())
        initRemoteConfig()
        initRemoteNotification()
        initAppDialog()
        ConsentFlow.Builder(this)
            .start()
        // ANR reporting (as the Facebook SDK starts it): stored reports are sent, then the detector runs.
        FacebookSdk.sdkInitialize(this)
        AnrReportUploader.sendReports()

        // Eight fragment classes and one activity class are registered; a screen left off these
        // lists is not among those the router is given.
        FragmentRouter.Builder(this)
            .setFragments(
                HomeFragment::class.java,
                SettingsFragment::class.java,
                TranslateFragment::class.java,
                GameLearningFragment::class.java,
                PianoTalesFragment::class.java,
                PracticeFragment::class.java,
                ExtraFragment::class.java,
                SecondaryFragment::class.java
            )
            .setActivities(
                CameraTranslateActivity::class.java
            )
            .start()
    }

}
