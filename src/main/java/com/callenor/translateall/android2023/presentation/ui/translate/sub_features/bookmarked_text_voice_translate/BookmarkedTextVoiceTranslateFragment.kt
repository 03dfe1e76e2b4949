/*
 * Shows bookmarked text and voice translations in a list, and can read each one aloud or delete
 * it. setupViews asks the view model to load items, creates the speech manager and attaches the
 * adapter. observeData then pushes each emitted list into the adapter and toggles the empty-state
 * text. Delete taps go to the view model only, so the list on screen changes when getItems() emits
 * again. The speech manager lives from setupViews until onDestroyView shuts it down.
 */
package com.callenor.translateall.android2023.presentation.ui.translate.sub_features.bookmarked_text_voice_translate

import android.view.View
import androidx.core.view.isVisible
import app.R
import bookmark.BookmarkBaseFragment
import bookmark.BookmarkedTextVoiceAdapter
import databinding.FragmentBookmarkedTextVoiceTranslateBinding
import extensions.LiveDataObserver
import app.model.BookmarkedTextVoiceTranslate
import app.misc.TextToSpeechManager

class BookmarkedTextVoiceTranslateFragment :
    BookmarkBaseFragment<FragmentBookmarkedTextVoiceTranslateBinding, BookmarkedTextVoiceTranslateVM>() {

    private val adapter: BookmarkedTextVoiceAdapter by lazy {
        BookmarkedTextVoiceAdapter(
            requireContext(),
            ::onListenItemClicked,
            ::onDeleteItemClicked
        )
    }

    private lateinit var ttsManager: TextToSpeechManager

    override val layoutId get() = R.layout.fragment_bookmarked_text_voice_translate

    override val viewModelClass get() = BookmarkedTextVoiceTranslateVM::class.java

    override fun onDestroyView() {
        // ttsManager is lateinit and is set in setupViews, so setupViews must have run before this
        // call.
        ttsManager.shutdown()
        super.onDestroyView()
    }

    override fun setupViews() {
        super.setupViews()

        viewModel.loadItems()
        ttsManager = TextToSpeechManager(requireContext())

        binding.recyclerView.adapter = adapter
    }

    private fun onDeleteItemClicked(item: BookmarkedTextVoiceTranslate) {
        viewModel.deleteItem(item)
    }

    private fun onListenItemClicked(item: BookmarkedTextVoiceTranslate) {
        // Speaks the translated text using the target language code, and the finish listener does
        // nothing.
        ttsManager.speak(
            text = item.targetTranslated,
            languageCode = item.targetLangCode,
            onFinishListener = { })
    }

    override fun setupListeners() {
        super.setupListeners()

        binding.backButton.setOnClickListener(::onBackClicked)
    }

    private fun onBackClicked(v: View) {
        navigateBack()
    }

    override fun observeData() {
        super.observeData()

        LiveDataObserver.observe(this, viewModel.getItems()) {
            updateEmptyState(it)
        }
    }

    private fun updateEmptyState(items: List<BookmarkedTextVoiceTranslate>) {
        adapter.submitList(items)

        // An empty list, such as after the last delete, shows the no-bookmarks text.
        binding.textNoBookmarks.isVisible = items.isEmpty()
    }
}
