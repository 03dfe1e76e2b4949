/*
 * Shows the user's bookmarked words and phrases as two tabbed lists, with an empty-state
 * placeholder and text-to-speech playback for each item. initViews creates the speech manager,
 * asks the view model to load both lists and attaches the lazily built adapters. observeData then
 * routes the view model's words, phrases and selectedTab LiveData into the adapters and into
 * applyTabState. The placeholder is set from two places: applyTabState checks the newly selected
 * tab's adapter, and each submit method updates it only for its own tab. Removing a bookmark shows
 * a loading dialog that the view model's callback later dismisses.
 */
package com.callenor.translateall.android2023.presentation.ui.survival_skills.bookmarked

import android.view.View
import androidx.core.content.ContextCompat
import com.callenor.translateall.android2023.R
import app.model.BookmarkedPhrase
import app.model.BookmarkedWord
import common.BaseFragment
import common.PhrasesAdapter
import common.WordsAdapter
import app.databinding.FragmentSurvivalSkillsBookmarkedBinding
import app.language.AppSettings
import app.misc.TextToSpeechManager
import util.LiveDataObserver
import util.TextHighlighter
import util.ViewVisibility

class SurvivalSkillsBookmarkedFragment : BaseFragment<FragmentSurvivalSkillsBookmarkedBinding, SurvivalSkillsBookmarkedVM>() {

    lateinit var appSettings: AppSettings

    /**
     * Created in initViews and shut down in onDestroyView; being lateinit, a speak or shutdown
     * call before initViews runs would throw.
     */
    private lateinit var ttsManager: TextToSpeechManager

    /**
     * Built on first access, so the premium flag is read once and not refreshed while this
     * fragment instance lives.
     */
    private val wordsAdapter by lazy { createWordsAdapter() }
    private val phrasesAdapter by lazy { createPhrasesAdapter() }

    private fun createWordsAdapter(): WordsAdapter {
        // If mainActivity() returns null, the words adapter is built as non-premium.
        val isPremium = mainActivity()?.isPremium() ?: false
        return WordsAdapter(::onListenClickedWord, ::onBookmarkClickedWord, isPremium)
    }

    private fun createPhrasesAdapter(): PhrasesAdapter {
        return PhrasesAdapter(::onBookmarkClickedPhrase, ::onListenClickedPhrase)
    }

    override val layoutId: Int get() = R.layout.fragment_survival_skills_bookmarked

    override val viewModelClass: Class<SurvivalSkillsBookmarkedVM> get() = SurvivalSkillsBookmarkedVM::class.java

    override fun bindListeners() {
        super.bindListeners()
        // The click only writes the tab key; the selectedTab observer in observeData performs the
        // actual switch through applyTabState.
        binding.tvWords.setOnClickListener { viewModel.selectedTab.value = "SURVIVAL_SKILLS_WORDS" }
        binding.tvPhrases.setOnClickListener { viewModel.selectedTab.value = "SURVIVAL_SKILLS_PHRASES" }
        binding.ivBack.setOnClickListener { goBack() }
    }

    override fun observeData() {
        super.observeData()
        LiveDataObserver.observe(this, viewModel.phrases, ::submitPhrases)
        LiveDataObserver.observe(this, viewModel.words, ::submitWords)
        LiveDataObserver.observe(this, viewModel.selectedTab, ::applyTabState)
    }

    override fun onDestroyView() {
        // Releases the speech engine made in initViews, which makes a new one each time the view
        // is rebuilt.
        ttsManager.shutdown()
        super.onDestroyView()
    }

    override fun initViews() {
        super.initViews()
        ttsManager = TextToSpeechManager(requireContext())
        // Results come back asynchronously through the words and phrases LiveData observed in
        // observeData, not as return values.
        viewModel.loadWords()
        viewModel.loadPhrases()
        TextHighlighter.applyGradient(binding.tvTitle, R.color.gradientStart, R.color.gradientEnd)
        TextHighlighter.applyGradient(binding.tvBookmarksPlaceholder, R.color.gradientStart, R.color.gradientEnd)

        // This first access creates both lazy adapters.
        binding.rvPhrases.adapter = phrasesAdapter
        binding.rvWords.adapter = wordsAdapter
    }

    // Shows the selected tab's list; the placeholder is visible only while that list is empty
    private fun applyTabState(tab: String) {
        // The selectedTab LiveData holds the selected tab. Any value other than the words key,
        // including an unexpected one, shows the phrases tab.
        if (tab == "SURVIVAL_SKILLS_WORDS") {
            if (wordsAdapter.isEmpty()) {
                ViewVisibility.show(binding.ivBookmarksPlaceholder)
                ViewVisibility.show(binding.tvBookmarksPlaceholder)
            } else {
                ViewVisibility.hide(binding.ivBookmarksPlaceholder)
                ViewVisibility.hide(binding.tvBookmarksPlaceholder)
            }
            ViewVisibility.show(binding.rvWords)
            ViewVisibility.hide(binding.rvPhrases)
            binding.tvWords.setBackgroundResource(R.drawable.selected_tab_background)
            TextHighlighter.clearGradient(binding.tvWords)
            binding.tvWords.setTextColor(ContextCompat.getColor(requireContext(), R.color.selectedTabText))
            // The unselected tab gets its gradient text back, while the selected tab uses the
            // plain selectedTabText color.
            binding.tvPhrases.setBackgroundResource(R.drawable.unselected_tab_background)
            TextHighlighter.clearGradient(binding.tvPhrases)
            TextHighlighter.applyGradient(binding.tvPhrases, R.color.gradientStart, R.color.gradientEnd)
        } else {
            if (phrasesAdapter.isEmpty()) {
                ViewVisibility.show(binding.ivBookmarksPlaceholder)
                ViewVisibility.show(binding.tvBookmarksPlaceholder)
            } else {
                ViewVisibility.hide(binding.ivBookmarksPlaceholder)
                ViewVisibility.hide(binding.tvBookmarksPlaceholder)
            }
            ViewVisibility.show(binding.rvPhrases)
            ViewVisibility.hide(binding.rvWords)
            binding.tvWords.setBackgroundResource(R.drawable.unselected_tab_background)
            TextHighlighter.clearGradient(binding.tvWords)
            TextHighlighter.applyGradient(binding.tvWords, R.color.gradientStart, R.color.gradientEnd)
            binding.tvPhrases.setBackgroundResource(R.drawable.selected_tab_background)
            TextHighlighter.clearGradient(binding.tvPhrases)
            binding.tvPhrases.setTextColor(ContextCompat.getColor(requireContext(), R.color.selectedTabText))
        }
    }

    private fun submitPhrases(list: List<BookmarkedPhrase>) {
        phrasesAdapter.submitList(list)
        // The placeholder is shared by both tabs, so it is touched only when phrases is the
        // selected tab. For example, an empty phrases list arriving while the words tab is shown
        // leaves the placeholder as the words list set it.
        if (viewModel.selectedTab.value == "SURVIVAL_SKILLS_PHRASES") {
            binding.ivBookmarksPlaceholder.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            binding.tvBookmarksPlaceholder.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun submitWords(list: List<BookmarkedWord>) {
        wordsAdapter.submitList(list)
        // Same guard as in submitPhrases. A non-empty words list on the words tab hides the
        // placeholder, and an empty one shows it.
        if (viewModel.selectedTab.value == "SURVIVAL_SKILLS_WORDS") {
            binding.ivBookmarksPlaceholder.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            binding.tvBookmarksPlaceholder.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    // Handlers for phrases
    private fun onBookmarkClickedPhrase(phrase: BookmarkedPhrase) {
        // The dialog stays up until the view model invokes the callback passed below.
        loadingDialog().show()
        viewModel.unbookmarkPhrase(phrase, ::hideLoadingAfterPhraseRemoval)
    }
    private fun hideLoadingAfterPhraseRemoval() {
        loadingDialog().dismiss()
    }

    private fun onListenClickedPhrase(phrase: BookmarkedPhrase) {
        // Speaks the translated phrase in its target language; the completion callback does
        // nothing.
        ttsManager.speak(
            phrase.phraseTargetTranslated,
            phrase.phraseTargetLangCode,
            ::onPhraseSpeechFinished
        )
    }
    /**
     * Left empty, so playback finishing causes no UI change.
     */
    private fun onPhraseSpeechFinished() {}

    // Handlers for words
    private fun onBookmarkClickedWord(word: BookmarkedWord) {
        loadingDialog().show()
        // The removed word disappears from the list when the view model publishes a new words
        // list, which submitWords then applies.
        viewModel.unbookmarkWord(word, ::hideLoadingAfterWordRemoval)
    }
    private fun hideLoadingAfterWordRemoval() {
        loadingDialog().dismiss()
    }

    private fun onListenClickedWord(word: BookmarkedWord) {
        // Words carry their language code in targetLangCode, unlike phrases, which use
        // phraseTargetLangCode.
        ttsManager.speak(
            word.wordTargetTranslated,
            word.targetLangCode,
            ::onWordSpeechFinished
        )
    }
    private fun onWordSpeechFinished() {}

}
