// Stand-in for the in-house consent (CMP) plumbing of the ad set-up: it only holds the listener
// that the ad initialiser registers; no consent form exists here.
package app.consent

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

abstract class CmpListenerBase {
    abstract fun showConsent(
        activity: AppCompatActivity,
        callback: Runnable?,
        isCmpRequired: Boolean,
        withConfirmationDialog: Boolean,
        contextFragment: Fragment?,
        triggerListener: (AppCompatActivity, Exception?) -> Unit
    )
}

object ConsentManager {
    private var cmpListener: CmpListenerBase? = null
    @JvmStatic fun getCmpListener() = cmpListener
    @JvmStatic fun setCmpListener(listener: CmpListenerBase?) { cmpListener = listener }
}
