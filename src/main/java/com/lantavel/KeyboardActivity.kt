/*
 * Hosts the keyboard app's navigation graph and its top and bottom ad slots, driven by a
 * KeyboardConfig passed in through the launch intent. show() packs the config as the "configure"
 * extra, and onCreate reads it back and fills both banner slots. If the input method is already
 * enabled, onCreate fires KeyboardService.keyboardEnabledCallback and skips past the onboarding
 * destination to home. Back presses go through SmartBackCallBack, which decides between popping a
 * screen and finishing. Fragments can register a window-focus callback that runs on every focus
 * change.
 */
package com.lantavel

import keyboardkit.Ids
import keyboardkit.KeyboardConfig
import keyboardkit.AdType
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.lantavel.ui.keyboard.service.KeyboardService
import com.lantavel.ui.onboarding.OnboardingDirections
import ime.ImeStatusHelper
import common.isContextValid
import databinding.ActivityKeyboardBinding

class KeyboardActivity : AppCompatActivity() {

    companion object {
        /**
         * Returns without starting anything when the context fails isContextValid; onCreate reads
         * the config back with getSerializableExtra under the same "configure" key.
         */
        fun show(context: Context?, configure: KeyboardConfig?) {
            if (!context.isContextValid()) return

            val intent = Intent(context, KeyboardActivity::class.java)
            intent.putExtra("configure", configure)
            context?.startActivity(intent)
        }
    }

    /**
     * Lazy, so inflation waits until onCreate first touches binding and the activity's
     * layoutInflater is ready.
     */
    private val binding by lazy { createBinding() }
    private var config: KeyboardConfig? = null
    /**
     * Holds a single listener: each setWindowFocusListener call replaces the previous one, and it
     * runs whether focus was gained or lost.
     */
    private var windowFocusListener: Function0<Unit>? = null


    private fun createBinding(): ActivityKeyboardBinding {
        return ActivityKeyboardBinding.inflate(this@KeyboardActivity.layoutInflater)
    }


    fun setWindowFocusListener(listener: () -> Unit) {
        windowFocusListener = listener
    }


    private var languageManagerOpened = false

    /** Records whether the system input-method settings were opened from the set-up screen. */
    fun setLanguageManagerOpened(opened: Boolean) {
        languageManagerOpened = opened
    }

    /**
     * Does nothing while config is null, that is, when the intent carried no usable "configure"
     * extra.
     */
    fun setBannerActive(isActive: Boolean) {
        config?.setActive(isActive)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.setContentView(binding.root)
        binding.activity = this

        // The class-typed getSerializableExtra overload exists only from API 33 (TIRAMISU). Older
        // releases use the untyped call, where the safe cast turns a missing or differently typed
        // extra into null.
        config =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.getSerializableExtra("configure", KeyboardConfig::class.java)
            } else {
                intent?.getSerializableExtra("configure") as? KeyboardConfig
            }

        // The bottom slot gets a native ad only when adType is NATIVE and a banner otherwise. The
        // top slot is filled in either case, and a null config shows nothing at all.
        if (config?.adType() == AdType.NATIVE) {
            config?.showNative(this, binding.bottomBanner)
        } else {
            config?.showBanner(this, binding.bottomBanner)
        }

        config?.showTop(this, binding.topBanner)

        // A missing fragment gives a null host and so a null navController, which the back
        // callback handles.
        val host = supportFragmentManager.findFragmentById(Ids.navHost) as NavHostFragment?
        val navController = host?.navController

        if (ImeStatusHelper.isEnabled(this)) {
            KeyboardService.keyboardEnabledCallback?.invoke()
            // The navigate call runs only when the current destination is onboarding, so an
            // enabled keyboard skips the set-up screen.
            if (navController?.currentDestination?.id == Ids.onboardingDestination) {
                navController.navigate(OnboardingDirections.toHomeAction())
            }
        }

        // Registered with this activity as the lifecycle owner, so the callback is removed when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, SmartBackCallBack(navController, this))
    }

    override fun onResume() {
        super.onResume()
        setBannerActive(true)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        windowFocusListener?.invoke()
    }

    /**
     * Constructed enabled (true), so it handles every back press while it is registered instead of
     * the default behaviour.
     */
    inner class SmartBackCallBack(
        private val navController: NavController?, private val activity: KeyboardActivity
    ) : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val currentDestinationId = navController?.currentDestination
            // The screen is popped only when the IME is disabled and either there is no
            // navController or the destination is not onboarding. On onboarding with the IME
            // disabled, the activity finishes. On a later screen with the IME enabled, it also
            // finishes. With a null navController and the IME disabled, the safe call makes back
            // do nothing.
            if ((navController == null || currentDestinationId?.id != Ids.onboardingDestination) && !ImeStatusHelper.isEnabled(
                    activity
                )
            ) {
                // 返回上一个Fragment
                navController?.popBackStack()
            } else {
                // 直接关闭Activity
                activity.finish()
            }
        }
    }
}
