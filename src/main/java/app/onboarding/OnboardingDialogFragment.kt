/*
 * Shows at most one onboarding step per dialog instance: phrase words, reading or keyboard
 * translator. show checks the activity and whether any step is still unseen, gives the listener
 * and Preferences to a new fragment and adds it with commitAllowingStateLoss. onViewCreated then
 * picks the first unseen step whose AdManager flag is on, fills the shared layout through the
 * show*Step methods and marks it seen at once, or dismisses if no step applies. Each step has two
 * pages: the first action tap moves to page two, and the second reports the step's Next callback
 * and dismisses. The close button reports onClose and dismisses.
 */
package app.onboarding

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.analytics.AppUtils
import app.databinding.OnboardingBinding
import app.di.DrawableRes
import app.di.LayoutRes
import app.di.StringRes
import app.misc.AdManager
import app.misc.Preferences
import app.onboarding.OnboardingPrefs.hasSeenPhraseWords
import app.onboarding.OnboardingPrefs.hasSeenReading
import app.onboarding.OnboardingPrefs.hasSeenTranslator
import app.onboarding.OnboardingPrefs.markPhraseWordsSeen
import app.onboarding.OnboardingPrefs.markReadingSeen
import app.onboarding.OnboardingPrefs.markTranslatorSeen

class OnboardingDialogFragment : DialogFragment(LayoutRes.onboardingDialog) {

    /**
     * Set in onViewCreated; every show*Step and click handler reads it, so none of them may run
     * before the view exists.
     */
    private lateinit var binding: OnboardingBinding

    /**
     * Held only in a field, not in arguments: an instance not built through show, such as one
     * restored by the fragment manager, keeps null here and dismisses itself in onViewCreated.
     */
    private var sharedPreferencesManager: Preferences? = null
    /**
     * May be null; the handlers use a safe call, so the dialog still dismisses without notifying
     * anyone.
     */
    private var dismissListener: DismissListener? = null

    companion object {

        fun show(
            activity: FragmentActivity?,
            dismissListener: DismissListener,
            sharedPreferencesManager: Preferences
        ) {
            if (!AppUtils.isActivityValid(activity)) {
                return
            }

            // AdManager flags are not checked here, so if only reading is unseen but its tutorial
            // is disabled, the dialog is still added and then dismisses itself in onViewCreated
            // with no callback.
            if (hasSeenReading(sharedPreferencesManager) &&
                hasSeenTranslator(sharedPreferencesManager) &&
                hasSeenPhraseWords(sharedPreferencesManager)
            ) {
                return
            }

            val onboardingDialog = OnboardingDialogFragment()
            onboardingDialog.setDismissListener(dismissListener)
            onboardingDialog.setSharedPreferencesManager(sharedPreferencesManager)
            // A null activity or fragment manager leaves the transaction null, and the safe calls
            // skip adding the dialog.
            val fragmentTransaction = activity?.supportFragmentManager?.beginTransaction()
            fragmentTransaction?.add(onboardingDialog, onboardingDialog.tag)
            // commitAllowingStateLoss lets this run even after the activity has saved its state,
            // where commit would throw.
            fragmentTransaction?.commitAllowingStateLoss()
        }

        private fun onPhraseCloseClick(
            onboardingDialogFragment: OnboardingDialogFragment,
            view: View
        ) {
            // Same on either page: notify the listener, then dismiss; the tapped view is not used.
            onboardingDialogFragment.dismissListener?.onClose()
            onboardingDialogFragment.dismissAllowingStateLoss()
        }

        private fun onPhraseActionClick(
            binding: OnboardingBinding,
            onboardingDialogFragment: OnboardingDialogFragment,
            view: View
        ) {
            // First tap switches to the second page, the next one finishes the step
            if (binding.actionButton.text == onboardingDialogFragment.getString(StringRes.actionFirstPage)) {
                // Page two also swaps the close icon; setting the label to actionSecondPage makes
                // the next tap miss the check above and finish the step.
                binding.closeButton.setImageResource(DrawableRes.closeIconSecondPage)
                binding.descriptionText.setText(StringRes.phraseWordsDescriptionSecondPage)
                binding.actionButton.setText(StringRes.actionSecondPage)
            } else {
                // Only the final tap of the step reports onPhraseWordsNext; closing on either page
                // reports onClose instead.
                onboardingDialogFragment.dismissListener?.onPhraseWordsNext()
                onboardingDialogFragment.dismissAllowingStateLoss()
            }
        }

        private fun onReadingCloseClick(
            onboardingDialogFragment: OnboardingDialogFragment,
            view: View
        ) {
            onboardingDialogFragment.dismissListener?.onClose()
            onboardingDialogFragment.dismissAllowingStateLoss()
        }

        /**
         * Same two-page flow as the phrase words handler, with reading texts and onReadingNext.
         */
        private fun onReadingActionClick(
            binding: OnboardingBinding,
            onboardingDialogFragment: OnboardingDialogFragment,
            view: View
        ) {
            // First tap switches to the second page, the next one finishes the step
            if (binding.actionButton.text == onboardingDialogFragment.getString(StringRes.actionFirstPage)) {
                binding.closeButton.setImageResource(DrawableRes.closeIconSecondPage)
                binding.descriptionText.setText(StringRes.readingDescriptionSecondPage)
                binding.actionButton.setText(StringRes.actionSecondPage)
            } else {
                onboardingDialogFragment.dismissListener?.onReadingNext()
                onboardingDialogFragment.dismissAllowingStateLoss()
            }
        }

        private fun onTranslatorCloseClick(
            onboardingDialogFragment: OnboardingDialogFragment,
            view: View
        ) {
            onboardingDialogFragment.dismissListener?.onClose()
            onboardingDialogFragment.dismissAllowingStateLoss()
        }

        /**
         * Same two-page flow, with translator texts and onTranslatorNext.
         */
        private fun onTranslatorActionClick(
            binding: OnboardingBinding,
            onboardingDialogFragment: OnboardingDialogFragment,
            view: View
        ) {
            // First tap switches to the second page, the next one finishes the step
            if (binding.actionButton.text == onboardingDialogFragment.getString(StringRes.actionFirstPage)) {
                binding.closeButton.setImageResource(DrawableRes.closeIconSecondPage)
                binding.descriptionText.setText(StringRes.translatorDescriptionSecondPage)
                binding.actionButton.setText(StringRes.actionSecondPage)
            } else {
                onboardingDialogFragment.dismissListener?.onTranslatorNext()
                onboardingDialogFragment.dismissAllowingStateLoss()
            }
        }
    }

    private fun setDismissListener(dismissListener: DismissListener) {
        this.dismissListener = dismissListener
    }

    private fun setSharedPreferencesManager(sharedPreferencesManager: Preferences) {
        this.sharedPreferencesManager = sharedPreferencesManager
    }

    private fun showPhraseWordsStep() {
        binding.mainImage.setImageResource(DrawableRes.phraseWordsMainImage)
        binding.secondaryImage.setImageResource(DrawableRes.phraseWordsSecondaryImage)
        // Resets the close icon to its first-page image, since page two replaces it.
        binding.closeButton.setImageResource(DrawableRes.closeIcon)
        binding.titleText.setText(StringRes.phraseWordsTitle)
        binding.descriptionText.setText(StringRes.phraseWordsDescriptionFirstPage)
        binding.actionButton.setBackgroundResource(DrawableRes.phraseWordsActionBackground)
        binding.actionButton.setText(StringRes.actionFirstPage)
        // Listeners capture this fragment and binding; the companion handlers take them as
        // parameters.
        binding.closeButton.setOnClickListener { view ->
            onPhraseCloseClick(
                this,
                view
            )
        }
        binding.actionButton.setOnClickListener { view ->
            onPhraseActionClick(
                binding,
                this,
                view
            )
        }
    }

    private fun showReadingStep() {
        binding.mainImage.setImageResource(DrawableRes.readingMainImage)
        binding.secondaryImage.setImageResource(DrawableRes.readingSecondaryImage)
        binding.closeButton.setImageResource(DrawableRes.closeIcon)
        binding.titleText.setText(StringRes.readingTitle)
        binding.descriptionText.setText(StringRes.readingDescriptionFirstPage)
        binding.actionButton.setBackgroundResource(DrawableRes.readingActionBackground)
        binding.actionButton.setText(StringRes.actionFirstPage)
        binding.closeButton.setOnClickListener { view ->
            onReadingCloseClick(
                this,
                view
            )
        }
        binding.actionButton.setOnClickListener { view ->
            onReadingActionClick(
                binding,
                this,
                view
            )
        }
    }

    private fun showTranslatorStep() {
        binding.mainImage.setImageResource(DrawableRes.translatorMainImage)
        binding.secondaryImage.setImageResource(DrawableRes.translatorSecondaryImage)
        binding.closeButton.setImageResource(DrawableRes.closeIcon)
        binding.titleText.setText(StringRes.translatorTitle)
        binding.descriptionText.setText(StringRes.translatorDescriptionFirstPage)
        binding.actionButton.setBackgroundResource(DrawableRes.translatorActionBackground)
        binding.actionButton.setText(StringRes.actionFirstPage)
        binding.closeButton.setOnClickListener { view ->
            onTranslatorCloseClick(
                this,
                view
            )
        }
        binding.actionButton.setOnClickListener { view ->
            onTranslatorActionClick(
                binding,
                this,
                view
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Transparent background and full-screen size, so the layout draws the whole screen
        // itself.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bind before any step is chosen, since every show*Step writes through binding.
        binding = OnboardingBinding.bind(view)

        // Local copy for a stable smart cast of the mutable field.
        val sharedPreferencesManager = sharedPreferencesManager
        if (sharedPreferencesManager != null) {
            // Checks run in a fixed order, phrase words, reading, then translator, and the first
            // match returns, so one dialog shows one step; the next show call reaches the
            // following unseen step.
            if (!hasSeenPhraseWords(sharedPreferencesManager) && AdManager.isPhraseWordsTutorialEnabled(
                    view.context
                )
            ) {
                showPhraseWordsStep()
                // Marked seen as soon as it is displayed, so the step is not shown again even if
                // the user closes it on page one.
                markPhraseWordsSeen(sharedPreferencesManager)
                return
            }
            if (!hasSeenReading(sharedPreferencesManager) && AdManager.isReadingTutorialEnabled(
                    view.context
                )
            ) {
                showReadingStep()
                markReadingSeen(sharedPreferencesManager)
                return
            }
            if (!hasSeenTranslator(sharedPreferencesManager) &&
                AdManager.isKeyboardTranslatorTutorialEnabled(view.context)
            ) {
                showTranslatorStep()
                markTranslatorSeen(sharedPreferencesManager)
                return
            }
        }

        // Reached when preferences are missing or no unseen step is enabled; dismisses without any
        // listener call.
        dismissAllowingStateLoss()
    }

    /**
     * Implemented by the caller of show: onClose for any close tap, and one Next callback per step
     * after its second page.
     */
    interface DismissListener {

        fun onReadingNext()

        fun onPhraseWordsNext()

        fun onTranslatorNext()

        fun onClose()
    }
}
