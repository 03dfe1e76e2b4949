/*
 * Shows the words of one category, passed in through navigation arguments, and lets the user hear
 * each word through text-to-speech or toggle its bookmark. setupView creates the speech manager,
 * asks the view model to load the category's words and attaches the adapter. observeViewModel then
 * hands each list the view model posts to that adapter. A bookmark tap shows a loading dialog
 * until the view model calls back, and then the adapter refreshes. The speech manager lives from
 * setupView until onDestroyView shuts it down.
 */
package com.callenor.translateall.android2023.presentation.ui.survival_skills.words

import android.view.View
import androidx.navigation.fragment.navArgs
import com.callenor.translateall.android2023.data.model.CategoryUi
import com.callenor.translateall.android2023.data.model.WordUi
import common.SurvivalListFragment
import common.WordsAdapter
import common.WordsFragmentArgs
import databinding.FragmentWordsBinding
import app.di.ColorRes
import app.di.LayoutRes
import app.misc.TextToSpeechManager
import utils.applyTextGradient
import utils.observe

class WordsFragment : SurvivalListFragment<FragmentWordsBinding, WordsVM>() {

    private val navArgsLazy = navArgs<WordsFragmentArgs>()
    /**
     * The adapter is built on first use, which is in setupView, so the pro flag is read once per
     * fragment instance and reused if the view is recreated.
     */
    private val adapterLazy = lazy { createAdapter() }
    /**
     * This is valid only between setupView and onDestroyView, since a new one is made each time
     * the view is set up.
     */
    private lateinit var ttsManager: TextToSpeechManager

    private val args: WordsFragmentArgs
        get() = navArgsLazy.value

    private val category: CategoryUi
        get() = args.category

    private val adapter: WordsAdapter
        get() = adapterLazy.value

    override val layoutId: Int get() = LayoutRes.fragment_words

    override val viewModelClass: Class<WordsVM> get() = WordsVM::class.java

    override fun bindListeners() {
        super.bindListeners()
        getBinding().btnBack.setOnClickListener { onButtonClicked(it) }
    }

    private fun onButtonClicked(view: View) {
        navigateUp()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        observe(getViewModel().getWords()) { submitList(it) }
    }

    private fun submitList(list: List<WordUi>) {
        adapter.submitList(list)
    }

    override fun onDestroyView() {
        ttsManager.shutdown()
        super.onDestroyView()
    }

    override fun setupView() {
        super.setupView()
        ttsManager = TextToSpeechManager(requireContext())
        // Loading starts before the adapter is attached, and the result arrives later through the
        // LiveData observed in observeViewModel.
        getViewModel().loadWords(category.category)
        getBinding().tvTitle.text = category.categoryTargetTranslated
        getBinding().tvTitle.applyTextGradient(ColorRes.title_gradient_start, ColorRes.title_gradient_end)
        getBinding().rvWords.adapter = adapter
    }

    private fun createAdapter(): WordsAdapter {
        return WordsAdapter(
            onSpeakClick = ::onListenClicked,
            onBookmarkClick = ::onBookmarkClicked,
            isProMode = getMainActivity()?.isPremium() ?: false
        )
    }

    private fun onBookmarkClicked(word: WordUi) {
        // The dialog stays up until onUpdateFinished, which the view model calls on the main
        // thread after the repository toggle plus a 500 ms pause.
        getLoadingDialog().show()
        getViewModel().toggleBookmark(word, ::onUpdateFinished)
    }

    private fun onUpdateFinished() {
        // The list is not reloaded after a toggle, so the existing adapter is refreshed in place.
        adapter.refresh()
        getLoadingDialog().dismiss()
    }

    private fun onListenClicked(word: WordUi) {
        ttsManager.speak(word.wordTargetTranslated, word.targetLanguageCode) {
            onSpeechFinished()
        }
    }

    private fun onSpeechFinished() {
        // Nothing to do once speech ends.
    }
}
