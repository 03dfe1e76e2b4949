/*
 * Shows one story, received through navigation arguments, as a list of paired native and target
 * text chunks. It has controls to show the native text, read the target text aloud one sentence at
 * a time, and mark the story as read. The view model loads the bookmark state and pairs the
 * chunks, and its bookmark flag hides the completed button. Speech goes through TtsPlayer; its
 * callbacks highlight each spoken sentence on the main thread and finally reset the speech state
 * through stopSpeaking.
 */
package com.callenor.translateall.android2023.presentation.ui.reading.story_detail

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.databinding.FragmentStoryDetailBinding
import app.di.DrawableRes
import app.di.LayoutRes
import app.language.AppSettings
import app.misc.TtsPlayer
import app.misc.setDebouncedClickListener
import app.ui.story.BaseStoryViewModelFragment
import app.ui.story.StoryDetailFragmentArgs
import app.ui.story.WordListAdapter
import app.util.observe
import com.callenor.translateall.android2023.data.model.StoryUi
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.callenor.translateall.android2023.presentation.ui.practice.showAdThenRun

class StoryDetailFragment : BaseStoryViewModelFragment<FragmentStoryDetailBinding, StoryDetailVM>() {


    @Inject
    lateinit var localDataManager: AppSettings
    private var isSentenceMode = false
    private var isSpeaking = false
    /**
     * This is set as soon as the first showAdThenRun call returns, whether or not its callback has
     * run yet, so every later tap toggles directly.
     */
    private var hasRequestedTranslation = false

    private val args by navArgs<StoryDetailFragmentArgs>()
    private val currentStory: StoryUi get() = args.storyUi

    private val storyAdapter by lazy {
        // Pass a method reference to handle the scroll request
        WordListAdapter(::scrollToPosition)
    }
    private var sentences: List<String> = emptyList()

    override val layoutId: Int get() = LayoutRes.fragment_story_detail
    override val viewModelClass get() = StoryDetailVM::class.java

    override fun onPause() {
        // Speech stops before the fragment pauses, so audio and highlighting do not carry on while
        // the screen is off.
        stopSpeaking()
        super.onPause()
    }

    override fun initListeners() = with(binding) {
        super.initListeners()
        ivTranslate.setDebouncedClickListener {
            val callBack: () -> Unit = {
                isSpeaking = !isSpeaking
                val icon = if (isSpeaking) {
                    DrawableRes.iconPause
                } else {
                    DrawableRes.iconPlay
                }
                ivTranslate.setImageResource(icon)
                lifecycleScope.launch(Dispatchers.Main) {
                    // Here isSpeaking controls whether the adapter shows the native text, not
                    // speech playback; while it is on, the icon shows pause.
                    storyAdapter.setNativeVisible(isSpeaking)
                }
            }
            if (hasRequestedTranslation) {
                callBack.invoke()
            } else {
                mainActivity?.showAdThenRun(
                    action = callBack,
                    placement = "story_translate_clicked"
                )
                hasRequestedTranslation = true
            }
        }

        ivSpeak.setOnClickListener {
            isSentenceMode = !isSentenceMode
            if (isSentenceMode) {
                ivSpeak.setImageResource(DrawableRes.iconSentenceOn)
                // The text is split on every period and blank pieces are dropped, so "A. B." gives
                // "A" and " B" and the empty tail is removed.
                sentences = currentStory.contentTranslatedTarget.split(".")
                    .filterNot { it.isBlank() }
                speakSentences()
            } else {
                stopSpeaking()
            }
        }

        ivBack.setOnClickListener {
            navigateBack()
        }

        btnReadingCompleted.setDebouncedClickListener {
            mainActivity?.showAdThenRun(
                action = {
                    viewModel.toggleBookmark(currentStory)
                },
                placement = "story_reading_completed_clicked"
            )
        }

    }

    override fun observeData() {
        super.observeData()
        observe(viewModel.isBookmarked) {
            // The button is hidden once the story is bookmarked, so the completed action is
            // offered only while the story is not bookmarked.
            binding.btnReadingCompleted.isVisible = !it
        }
    }

    override fun initViews() {
        super.initViews()
        // The bookmark state is requested before the list is bound, and the adapter is attached
        // before bindStoryContent fills it.
        viewModel.loadBookmarkState(currentStory)
        binding.rvStory.adapter = storyAdapter
        bindStoryContent()
    }

    // Λάμδα function για να σκρολάρει η λίστα
    private fun scrollToPosition(position: Int) {
        lifecycleScope.launch(Dispatchers.Main) {
            binding.rvStory.smoothScrollToPosition(position)
        }
    }

    private fun bindStoryContent() {
        binding.tvTitle.text = currentStory.titleTranslatedTarget

        // Newlines are removed first, then each period moves to the start of the next chunk; for
        // example, "A. B." splits into "A", ". B" and ".".
        val allNative =
            currentStory.contentTranslatedNative.replace("\n", "").replace(".", "SPLITTER_PREFIX.")
                .split("SPLITTER_PREFIX")

        val allTarget =
            currentStory.contentTranslatedTarget.replace("\n", "").replace(".", "SPLITTER_PREFIX.")
                .split("SPLITTER_PREFIX")

        // Both languages are split in exactly the same way, and the view model pairs the two
        // lists.
        val storyPairs = viewModel.pairChunks(allNative, allTarget)
        storyAdapter.setWords(storyPairs)
    }

    private fun speakSentences() {
        // The first callback highlights each sentence on the main thread; the second one resets
        // everything through stopSpeaking.
        TtsPlayer.speakWords(
            requireContext(),
            sentences,
            localDataManager.getTargetLanguage().languageCode,
            { sentence ->
                lifecycleScope.launch(Dispatchers.Main) {
                    storyAdapter.highlight(sentence)
                }
            },
            { stopSpeaking() }
        )
    }

    private fun stopSpeaking() {
        // The mode flag is cleared whichever path calls this, so the next ivSpeak tap always turns
        // sentence mode back on.
        isSentenceMode = false
        TtsPlayer.stop()
        binding.ivSpeak.setImageResource(DrawableRes.iconSentenceOff)
        storyAdapter.clearHighlight()
    }

    private companion object
}
