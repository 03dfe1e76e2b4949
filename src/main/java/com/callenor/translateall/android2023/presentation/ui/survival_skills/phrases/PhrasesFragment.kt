/*
 * Shows the phrases of the category received through navigation arguments as a list, with a
 * bookmark and a listen action on each row. setupViews creates the speech manager, asks the view
 * model to load the category and attaches the adapter. observeViewModel then passes each posted
 * result to the adapter. A bookmark tap holds the loading dialog open until the view model calls
 * back, and a listen tap speaks the translated phrase.
 */
package com.callenor.translateall.android2023.presentation.ui.survival_skills.phrases

import androidx.navigation.fragment.navArgs
import com.callenor.translateall.android2023.data.model.CategoryUi
import com.callenor.translateall.android2023.data.model.PhraseItemUi
import common.PhrasesAdapter
import common.PhrasesFragmentArgs
import common.SurvivalListFragment
import app.databinding.FragmentPhrasesBinding
import extensions.LiveDataObserver
import extensions.TextHighlighter
import app.di.ColorRes
import app.di.LayoutRes
import app.misc.TextToSpeechManager

class PhrasesFragment : SurvivalListFragment<FragmentPhrasesBinding, PhrasesVM>() {
    /**
     * Created again in each setupViews call and shut down in onDestroyView, so it lasts as long as
     * the view.
     */
    private lateinit var ttsManager: TextToSpeechManager
    private val args: PhrasesFragmentArgs by navArgs()
    private val category: CategoryUi
        get() = args.category
    override val layoutId: Int
        get() = LayoutRes.fragment_phrases
    override val viewModelClass: Class<PhrasesVM>
        get() = PhrasesVM::class.java
    /**
     * Built on first access, so the premium flag is read only once, at that moment; it is false
     * when there is no main activity.
     */
    private val adapter: PhrasesAdapter by lazy {
        PhrasesAdapter(::onBookmarkClicked, ::onListenClicked, mainActivity?.isPremium() ?: false)
    }

    override fun onDestroyView() {
        ttsManager.shutdown()
        super.onDestroyView()
    }

    override fun setupViews() {
        super.setupViews()
        ttsManager = TextToSpeechManager(requireContext())
        viewModel.loadPhrases(category.category)
        binding.listRecycler.setAdapter(adapter)
        binding.tvTitle.setText(category.categoryTargetTranslated)
        TextHighlighter.highlight(binding.tvTitle, ColorRes.title_color_start, ColorRes.title_color_end)
    }
    override fun setupListeners() {
        super.setupListeners()
        binding.coverImage.setOnClickListener { navigateBack() }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // A null value leaves the current list unchanged.
        LiveDataObserver.observe(this, viewModel.phrasesLiveData) { phrases ->
            phrases?.let { adapter.setPhrases(it.phrases) }
        }
    }

    private fun onBookmarkClicked(item: PhraseItemUi) {
        loadingDialog.show()
        // The dialog stays visible until the view model runs this callback on the main thread,
        // after the toggle and the pause.
        viewModel.bookmarkPhrase(item) {
            adapter.refresh()
            loadingDialog.dismiss()
        }
    }

    private fun onListenClicked(item: PhraseItemUi) {
        ttsManager.speak(item.phraseTargetTranslated, item.targetLanguageCode, {})
    }
}
