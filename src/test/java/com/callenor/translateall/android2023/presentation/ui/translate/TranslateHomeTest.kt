package com.callenor.translateall.android2023.presentation.ui.translate

import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import base.BaseFragment
import com.callenor.translateall.android2023.R
import com.callenor.translateall.android2023.data.model.LocaleLanguageUi
import com.callenor.translateall.android2023.presentation.ui.settings.HomeBindings
import com.callenor.translateall.android2023.presentation.ui.translate.sub_features.voice.VoiceTranslateFragment
import com.callenor.translateall.android2023.presentation.ui.translate.sub_features.voice.VoiceTranslateVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TranslateHomeTest {
    private val data = TranslateData()

    @Test
    fun homeShowsThePairAndTheVoicePanelOpensVoiceTranslation() {
        useTranslateBindings()
        HomeBindings.install()
        data.settings.translateNativeLanguage = LocaleLanguageUi("en", "English", "en", false)
        data.settings.translateTargetLanguage = LocaleLanguageUi("es", "Español", "es", false)
        val activity = Robolectric.buildActivity(ScreenHostActivity::class.java).setup().get()
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                val vm = when (f) {
                    is TranslateFragment -> TranslateVM(data.languages, data.settings)
                    is VoiceTranslateFragment -> VoiceTranslateVM(data.history, data.bookmarks, data.languages, data.settings)
                    else -> return
                }
                ViewModelProvider(f.viewModelStore, object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T = vm as T
                })[vm.javaClass]
            }
        }, true)
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.graph = host.navController.navInflater.inflate(R.navigation.nav_graph).apply { setStartDestination(R.id.translateFragment) }
        idle()

        val home = host.childFragmentManager.primaryNavigationFragment as BaseFragment<*, *>
        assertNotNull(home.requireView().findViewById<ImageView>(R.id.ivNativeLanguageFlag).drawable)
        assertNotNull(home.requireView().findViewById<ImageView>(R.id.ivTargetLanguageFlag).drawable)
        home.requireView().findViewById<android.view.View>(R.id.panelFive).performClick()
        idle()
        assertEquals(R.id.voiceTranslateFragment, host.navController.currentDestination?.id)
    }
}
