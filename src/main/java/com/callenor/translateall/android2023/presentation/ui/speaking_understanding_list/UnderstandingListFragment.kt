/*
 * Shows the sentences of one understanding category, taken from the navigation arguments, in a
 * list where each sentence can be bookmarked or spoken aloud. setupViews creates the speech
 * manager, binds the adapter and title, and asks the view model for the category's sentences.
 * observeData then pushes each emitted list into the adapter. A bookmark toggle shows a loading
 * dialog until the view model's callback runs. The bookmarks screen opens only through the
 * activity's premium action.
 */
package com.callenor.translateall.android2023.presentation.ui.speaking_understanding_list

import androidx.navigation.fragment.navArgs
import com.callenor.translateall.android2023.data.model.SentenceUi
import com.callenor.translateall.android2023.data.model.UnderstandingUi
import com.callenor.translateall.android2023.presentation.ui.main.MainActivity
import core.navigateNext
import app.databinding.FragmentUnderstandingListBinding
import extensions.highlight
import extensions.observeLiveData
import app.misc.TextToSpeechManager
import app.misc.setDebouncedClickListener
import app.di.ColorRes
import app.di.LayoutRes
import ui.BaseBindingFragment
import ui.UnderstandingListAdapter
import ui.UnderstandingListFragmentArgs

class UnderstandingListFragment : BaseBindingFragment<FragmentUnderstandingListBinding, UnderstandingListVM>() {

    private val args by navArgs<UnderstandingListFragmentArgs>()

    /**
     * Created in setupViews and shut down in onDestroyView, so each view lifetime gets its own
     * instance.
     */
    private lateinit var ttsManager: TextToSpeechManager

    /**
     * Reads the navigation argument on every access instead of caching it.
     */
    private val understanding: UnderstandingUi get() = args.understanding
    /**
     * Created once per fragment instance, so it outlives view recreation and is re-attached to the
     * new RecyclerView in setupViews.
     */
    private val adapter: UnderstandingListAdapter by lazy {
        UnderstandingListAdapter(::onBookmarkClicked, ::onListenClicked)
    }

    override fun layoutId(): Int = LayoutRes.fragment_understanding_list
    override fun viewModelClass(): Class<*> = UnderstandingListVM::class.java

    override fun onDestroyView() {
        // The speech manager is shut down before the base class tears down the view.
        ttsManager.shutdown()
        super.onDestroyView()
    }

    override fun setupViews() {
        super.setupViews()
        ttsManager = TextToSpeechManager(requireContext())
        binding.rvSentences.adapter = adapter
        binding.tvTitle.text = understanding.categoryTargetTranslated
        binding.tvTitle.highlight(colorRes1 = ColorRes.title_gradient_start, colorRes2 = ColorRes.title_gradient_end)
        viewModel.loadSentences(category = understanding.category)
    }

    override fun setupListeners() {
        super.setupListeners()
        binding.ivBack.setOnClickListener {
            onBackClick()
        }
        binding.ivBookmarks.setDebouncedClickListener {
            onViewBookmarkClick()
        }
    }

    override fun observeData() {
        super.observeData()
        observeLiveData(viewModel.sentenceList) {
            adapter.submitList(it)
        }
    }

    private fun onBackClick() {
        navigateBack()
    }

    private fun onViewBookmarkClick() {
        // If mainActivity() returns null, the click does nothing.
        mainActivity()?.let {
            it.runPremiumAction(
                onPremiumAction = {
                    val action =
                        UnderstandingListFragmentDirections
                            .toUnderstandingBookmarked()
                    navigateNext(action)
                },
                productPlacementString = "speaking_understanding_bookmarks_click",
            )
        }
    }

    // The bookmark state reported by the adapter is not needed here.
    private fun onBookmarkClicked(sentenceUi: SentenceUi, isBookmarked: Boolean) {
        // The dialog stays up until the toggle callback has refreshed the adapter, then it is
        // dismissed.
        loadingDialog().show()
        viewModel.toggleBookmark(sentenceUi) {
            adapter.refresh()
            loadingDialog().dismiss()
        }
    }

    private fun onListenClicked(sentenceUi: SentenceUi) {
        // Speaks the translated sentence in its target language, with an empty trailing callback.
        ttsManager.speak(sentenceUi.sentenceTargetTranslated, sentenceUi.targetLanguageCode) { }
    }

}
