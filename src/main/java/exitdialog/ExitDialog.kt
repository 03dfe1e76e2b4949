/*
 * Provides a non-cancelable exit-confirmation dialog fragment; subclasses supply the button and
 * container views and the three layout variants. ExitDialogBuilder.show packs the dialog type and
 * an ExitDialogConfig into the arguments, and onCreate reads them back. onStart sizes and
 * positions the window, onViewCreated wires the buttons and picks a layout, and onResume fills the
 * native container from the config. The exit button finishes the task, while the in-app button
 * only dismisses the dialog.
 */
package exitdialog

import ads.AdConfig
import ads.RemoteFlag

import app.analytics.AppUtils

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import config.ConfigStore

import dialog.BaseDialog

import layouts.Layouts

import network.NetworkUtils

abstract class ExitDialog(isWithAnimations: Boolean = false): BaseDialog(isWithAnimations) {

    enum class DialogType(val gravity: Int) {
        BOTTOM(Gravity.BOTTOM),
        CENTER(Gravity.CENTER)
    }

    private var dialogType = DialogType.CENTER
    private var config: ExitDialogConfig? = null

    /**
     * Each lazy flag is computed once, on first read. If the view or its context is not valid at
     * that moment, false stays cached for the dialog's lifetime.
     */
    private val isNetworkAvailable by lazy {

        val view = view

        if (!AppUtils.isContextValid(view?.context)) return@lazy false

        NetworkUtils.isAvailable(requireContext())
    }
    protected val isNativeExitEnabled by lazy {
        val view = view

        if (!AppUtils.isContextValid(view?.context)) return@lazy false

        ConfigStore.getInstance(requireContext()).getBoolean("exit_native_enabled")
    }

    private val isOurAppsEnabled by lazy {
        val view = view

        if (!AppUtils.isContextValid(view?.context)) return@lazy false

        ConfigStore.getInstance(requireContext()).getBoolean("our_apps_enabled")
    }

    /**
     * An AdConfig fixed to the placement "exit" and gated by the remote flag
     * "exit_native_enabled". layoutType and dimAmount have private setters, so only this class
     * changes them from their defaults of Layouts.DEFAULT and 1.
     */
    abstract class ExitDialogConfig(callback: AdConfig.Callback?) : AdConfig(
        "exit",
        inAppEventName = null,
        inAppUserPropertyName = null,
        callback,
        RemoteFlag("exit_native_enabled")
            ) {

        var layoutType: Int = Layouts.DEFAULT
            private set
        var dimAmount: Float = 1F
            private set
    }

    private fun onExitClick(view: View) {
        exitApp()
    }

    private fun onInAppClick(view: View) {
        exitToInApp()
    }

    protected abstract val exitButton : TextView

    protected abstract val inAppButton : TextView

    protected abstract val nativeContainer : LinearLayout?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back presses and outside touches do not close the dialog; only the two buttons leave it.
        isCancelable = false

        // API 33 and above use the typed getSerializable. Older versions cast the untyped result,
        // and a missing or mismatched value falls back to CENTER.
        dialogType = (arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("dialogType", DialogType::class.java)
            } else {
                @Suppress("DEPRECATION") it.getSerializable("dialogType") as? DialogType
            }
        }) ?: DialogType.CENTER

        // A missing config stays null. That skips the native ad in onResume and rules out the
        // native layout in showExitLayout.
        config = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("configure", ExitDialogConfig::class.java)
            } else {
                @Suppress("DEPRECATION") it.getSerializable("configure") as? ExitDialogConfig
            }
        }

        // Resets the exiting state that exitApp sets to true.
        setExiting(false)
    }


    override fun onResume() {
        super.onResume()
        // This runs on every resume, so showNativeAd can be called more than once for one dialog.
        if (!AppUtils.isActivityValid(activity)) return
        nativeContainer?.let {
            config?.showNativeAd(requireActivity(), it)
        }
    }

    override fun onStart() {
        super.onStart()
        Firebase.analytics.logEvent("exit_opened", null)

        // BOTTOM takes the full screen width and CENTER takes 90%. For example, 1080 px becomes
        // 972 after toInt.
        val width = if (dialogType == DialogType.BOTTOM) {
            resources.displayMetrics.widthPixels
        } else {
            (resources.displayMetrics.widthPixels * 0.9f)
        }

        dialog?.window?.setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setDimAmount(config?.dimAmount ?: 1f)
        dialog?.window?.setGravity(dialogType.gravity)
    }

    protected open fun showSimpleLayout(layoutType: Int) {}

    protected abstract fun showDefaultLayout(layoutType: Int)

    protected abstract fun showNativeLayout(layoutType: Int)


    /**
     * show is protected, so concrete subclasses call it with their own dialog instance after
     * setConfig.
     */
    abstract class ExitDialogBuilder(private val activity: FragmentActivity?) {

        private var config: ExitDialogConfig? = null

        fun setConfig(configure: ExitDialogConfig): ExitDialogBuilder {
            this.config = configure
            return this
        }

        protected fun show(dialog: ExitDialog, dialogType: DialogType) {
            if (!AppUtils.isActivityValid(activity)) {
                return
            }

            val transaction = activity!!.supportFragmentManager.beginTransaction()
            dialog.setCallback(null)
            dialog.arguments = bundleOf("dialogType" to dialogType, "configure" to config)
            transaction.add(dialog, dialog.tag)
            // commitAllowingStateLoss still adds the dialog if the activity has already saved its
            // state.
            transaction.commitAllowingStateLoss()
        }

    }

    // Native layout when configured and enabled, simple layout when our apps can be shown online, default otherwise
    private fun showExitLayout() {

        // With "exit_native_enabled" on but no config, isNativeLayout is false, and the simple
        // branch is also ruled out, so the default layout is shown.
        val isNativeLayout = config != null && isNativeExitEnabled

        val layout = config?.layoutType ?: Layouts.DEFAULT

        when {
            isNativeLayout -> showNativeLayout(layout)

            isOurAppsEnabled && isNetworkAvailable && !isNativeExitEnabled -> showSimpleLayout(
                layout
            )

            else -> showDefaultLayout(layout)
        }
    }

    protected fun exitApp() {
        // The exiting state is set before the task is finished.
        setExiting(true)
        Firebase.analytics.logEvent("user_exit_with_dialog", null)
        activity?.finishAndRemoveTask()
    }

    protected fun exitToInApp() {
        Firebase.analytics.logEvent("user_in_app_from_exit_dialog", null)
        // Only closes the dialog and leaves the activity running.
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are attached before showExitLayout, so the buttons respond whichever layout
        // variant is then shown.
        exitButton.setOnClickListener(this::onExitClick)
        inAppButton.setOnClickListener(this::onInAppClick)

        showExitLayout()
    }

}
