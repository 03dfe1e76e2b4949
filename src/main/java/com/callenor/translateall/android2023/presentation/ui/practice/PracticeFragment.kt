/*
 * Shows the practice home screen, with its title and description text drawn in a gradient, and
 * sends taps on its four buttons to other screens. Each tap logs an event first. The settings
 * button navigates straight away. The reading, survival skills and speaking buttons instead pass
 * their navigation as a callback to showRateDialog and then to showAdThenRun, so they navigate
 * only if those calls run it. The premium badge is refreshed in onResume, so it updates each time
 * the screen comes back to the foreground.
 */
package com.callenor.translateall.android2023.presentation.ui.practice

import app.databinding.FragmentPracticeBinding
import app.di.ColorRes
import app.di.LayoutRes
import app.language.AppSettings
import app.navigation.navigate
import app.ui.base.BaseViewModelFragment
import app.ui.base.PracticeViewModel
import app.util.applyGradient
import javax.inject.Inject

class PracticeFragment :
    BaseViewModelFragment<FragmentPracticeBinding, PracticeViewModel>() {
    
    @Inject lateinit var localDataManager: AppSettings

    override val layoutId get() = LayoutRes.fragment_practice
    override val viewModelClass get() = PracticeViewModel::class.java

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only on first creation, so the badge reflects any state
        // that changed while another screen was open.
        updatePremiumBadge(binding.ivPremium)
    }

    override fun initListeners() = with(binding) {
        super.initListeners()

        binding.btnSettings.setOnClickListener {
            mainActivity?.logEvent("home_settings_clicked")
            this@PracticeFragment.navigate(PracticeNavigation.settingsDestination())
        }

        binding.btnReading.setOnClickListener {
            mainActivity?.logEvent("home_reading_clicked")
            mainActivity?.showRateDialog {
                // The placement string is the same as the logged event name, which ties the ad to
                // the button that triggered it.
                mainActivity?.showAdThenRun(
                    action = {
                        this@PracticeFragment.navigate(PracticeNavigation.readingDestination())
                    },
                    placement = "home_reading_clicked"
                )
            }
        }

        binding.btnSurvivalSkills.setOnClickListener {
            mainActivity?.logEvent("home_survival_skills_clicked")
            mainActivity?.showRateDialog {
                mainActivity?.showAdThenRun(
                    action = {
                        this@PracticeFragment.navigate(PracticeNavigation.survivalSkillsDestination())
                    },
                    placement = "home_survival_skills_clicked"
                )
            }
        }

        binding.btnSpeaking.setOnClickListener {
            mainActivity?.logEvent("home_speaking_clicked")
            mainActivity?.showRateDialog {
                mainActivity?.showAdThenRun(
                    action = {
                        this@PracticeFragment.navigate(PracticeNavigation.speakingDestination())
                    },
                    placement = "home_speaking_clicked"
                )
            }
        }
    }

    override fun initViews() {
        super.initViews()
        applyGradient(binding.tvTitle, ColorRes.gradientStart, ColorRes.gradientEnd)
        applyGradient(binding.tvDesc, ColorRes.gradientStart, ColorRes.gradientEnd)
    }
}
