/*
 * Lists bookmarked understanding sentences and lets the user remove a bookmark or hear the
 * translated sentence. setupViews starts the bookmark load, creates the TextToSpeechManager and
 * attaches the adapter. onDestroyView shuts that manager down, so a new one is built for each
 * view. The adapter's two callbacks go to onBookmarkClicked and onListenClicked.
 */
package com.callenor.translateall.android2023.presentation.ui.speaking_understanding_bookmarked

import bookmarked.BaseListFragment
import bookmarked.BookmarkAdapter
import app.model.BookmarkedUnderstanding
import app.databinding.FragmentUnderstandingBookmarkedBinding
import extensions.highlight
import extensions.observe
import app.misc.TextToSpeechManager
import app.di.ColorRes
import app.di.LayoutRes

class UnderstandingBookmarkedFragment :
    BaseListFragment<FragmentUnderstandingBookmarkedBinding, UnderstandingBookmarkedVM>() {

    private val adapter by lazy {
        BookmarkAdapter(onBookmarkClick = { bookmarkedSpeaking ->

            onBookmarkClicked(bookmarkedSpeaking)

        },
            onListenClick = { bookmarkedSpeaking ->

                onListenClicked(bookmarkedSpeaking)

            })
    }

    /**
     * This is assigned in setupViews. onListenClicked and onDestroyView read it, and would throw
     * UninitializedPropertyAccessException if it were read before setupViews ran.
     */
    private lateinit var ttsManager: TextToSpeechManager

    override val viewModelClass: Class<UnderstandingBookmarkedVM>
        get() = UnderstandingBookmarkedVM::class.java

    override val layoutId: Int
        get() = LayoutRes.fragment_understanding_bookmarked

    override fun setupListeners() {
        super.setupListeners()

        binding.iconView.setOnClickListener { view ->
            navigateBack()
        }

    }

    override fun observeData() {
        super.observeData()

        observe(viewModel.bookmarkedList) { bookmarks ->
            adapter.submitList(bookmarks)
        }

    }

    override fun onDestroyView() {
        // Speech is shut down before the base class tears the view down.
        ttsManager.shutdown()
        super.onDestroyView()
    }

    override fun setupViews() {
        super.setupViews()

        viewModel.loadBookmarks()

        ttsManager = TextToSpeechManager(requireContext())

        binding.recyclerView.adapter = adapter
        binding.tvTitle.highlight(ColorRes.gradient_start, ColorRes.gradient_end)

    }

    private fun onBookmarkClicked(bookmarkedSpeaking: BookmarkedUnderstanding) {
        progressDialog.show()

        // The progress dialog stays up until removeBookmark calls its completion lambda. That
        // lambda refreshes the adapter and then dismisses the dialog.
        viewModel.removeBookmark(bookmarkedSpeaking) {
            adapter.refresh()
            progressDialog.dismiss()
        }

    }

    private fun onListenClicked(
        bookmarkedSpeaking: BookmarkedUnderstanding,
    ) {
        // Speaks the sentence's translated target text in its target language code, and the
        // completion lambda is empty.
        ttsManager.speak(
            bookmarkedSpeaking.sentenceTargetTranslated,
            bookmarkedSpeaking.targetLangCode
        ) {}
    }
}
