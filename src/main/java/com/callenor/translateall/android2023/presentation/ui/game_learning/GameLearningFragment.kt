/*
 * Sets up the game learning home screen and wires its buttons to navigation. Every button first
 * logs an analytics event. Settings then navigates directly, while the matching, piano and card
 * swipe buttons pass their navigation through the rate dialog callback and then the ad callback,
 * so they navigate only if both callbacks run. The title is coloured by TextHighlighter, and the
 * premium icon is set again on every resume.
 */
package com.callenor.translateall.android2023.presentation.ui.game_learning

import base.NavigationHelper
import databinding.FragmentGameLearningBinding
import extensions.TextHighlighter
import app.di.ColorRes
import app.di.LayoutRes
import viewmodel.GameLearningViewModel

class GameLearningFragment :
    NavigationHelper<FragmentGameLearningBinding, GameLearningViewModel>() {

    override val viewModelClass: Class<GameLearningViewModel> get() =
        GameLearningViewModel::class.java

    override val layoutId: Int get() =
        LayoutRes.fragmentGameLearning

    override fun initListeners() {
        super.initListeners()

        // getMainActivity() may return null; here that only skips the log and navigation still
        // happens, whereas the game buttons below then do nothing at all.
        getBinding().btnSettings.setOnClickListener { view ->
            getMainActivity()?.logEvent("home_settings_clicked")
            navigate(GameLearningDestinations.settingsAction())
        }

        getBinding().btnMatching.setOnClickListener { view ->
            getMainActivity()?.logEvent("home_matching_clicked")
            getMainActivity()?.showRateDialog {
                // adsKey reuses the string of the event logged just above.
                getMainActivity()?.showAd(
                    action = {
                        navigate(GameLearningDestinations.matchingAction())
                    },
                    adsKey = "home_matching_clicked"
                )
            }
        }

        getBinding().btnPiano.setOnClickListener { view ->
            getMainActivity()?.logEvent("home_piano_clicked")
            getMainActivity()?.showRateDialog {
                getMainActivity()?.showAd(
                    action = {
                        navigate(GameLearningDestinations.pianoAction())
                    },
                    adsKey = "home_piano_clicked"
                )
            }
        }

        getBinding().btnCardSwipe.setOnClickListener { view ->
            getMainActivity()?.logEvent("home_card_swipe_clicked")
            getMainActivity()?.showRateDialog {
                getMainActivity()?.showAd(
                    action = {
                        navigate(GameLearningDestinations.cardSwipeAction())
                    },
                    adsKey = "home_card_swipe_clicked"
                )
            }
        }
    }

    override fun initViews() {
        super.initViews()

        val text = getBinding().tvTitle

        TextHighlighter.highlight(
            text = text,
            normalText = ColorRes.titleNormal,
            highlightText = ColorRes.titleHighlight
        )
    }

    override fun onResume() {
        super.onResume()
        // Done in onResume instead of initViews, so the icon is set again each time the screen
        // becomes visible.
        setupPremiumIcon(getBinding().ivPremium)
    }
}
