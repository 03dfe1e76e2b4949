package com.callenor.translateall.android2023.presentation.ui.settings

import androidx.appcompat.app.AppCompatActivity
import app.misc.AdManager
import app.paywall.PaywallManager
import base.HostActivity

/** The refresh button: reads both language lists again and re-applies the labels. */
internal fun SettingsFragment.refresh() {
    viewModel.loadTargetLanguages()
    viewModel.loadSourceLanguages()
    refreshLabels()
}

/*
 * The main activity's members the settings screen calls on its host. base.HostActivity still names
 * FragmentActivity, as MainActivity does not compile yet; once it names MainActivity, MainActivity's
 * own showPaywall takes over, and resetData belongs beside it (its view model's loadLanguages()).
 */

/** After a language is saved; the host keeps no language data of its own yet. */
internal fun HostActivity.resetData() {}

/** As MainActivity.showPaywall: no usable activity or the premium page off runs the action at once. */
internal fun HostActivity.showPaywall(source: String, activity: HostActivity?, action: Runnable?) {
    if (activity !is AppCompatActivity || !AdManager.isPremiumPageEnabled(activity)) {
        action?.run()
        return
    }
    PaywallManager.show(activity, "paywall_id_after_s2", source, onClose = action)
}
