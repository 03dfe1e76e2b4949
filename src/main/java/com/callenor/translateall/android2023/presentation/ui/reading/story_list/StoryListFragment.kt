/*
 * Shows the story list and routes the user's actions through MainActivity's interstitial flow.
 * Stories from StoryListVM reach the adapter through an observer. A tap on a story shows an ad and
 * then navigates to the detail screen with that story. A bookmark tap toggles the bookmark in the
 * ViewModel and shows a loading dialog until the ViewModel's callback refreshes the adapter.
 * setupViews attaches the adapter before asking the ViewModel to load.
 */
package com.callenor.translateall.android2023.presentation.ui.reading.story_list

import android.util.Log
import base.NavigationHelper
import com.callenor.translateall.android2023.data.model.StoryUi
import com.callenor.translateall.android2023.presentation.ui.main.MainActivity
import app.databinding.FragmentStoryListBinding
import extensions.LiveDataObserver
import extensions.TextHighlighter
import javax.inject.Inject
import app.di.ColorRes
import app.di.LayoutRes
import app.misc.Preferences
import views.BaseFragment
import views.StoryAdapter

class StoryListFragment : BaseFragment<FragmentStoryListBinding, StoryListVM>() {

    @Inject
    lateinit var preferences: Preferences

    override val layoutId: Int
        get() = LayoutRes.STORY_LIST
    override val viewModelClass: Class<StoryListVM>
        get() = StoryListVM::class.java
    /**
     * The adapter is created once, on first access, with callbacks bound to this fragment.
     */
    private val adapter: StoryAdapter by lazy {
        StoryAdapter(
            onStorySelected = ::onStorySelected,
            onStoryBookmarked = ::onStoryBookmarked // Pass the bookmark callback with both ui and isNowBookmarked
        )
    }

    /**
     * With isNowBookmarked the toggle waits until the interstitial flow calls nextAction; if mainActivity
     * is null, the safe call skips it and nothing is toggled.
     */
    private fun onStoryBookmarked(storyUi: StoryUi, isNowBookmarked: Boolean) {
        val bookmarkToggle = Runnable {
            // The dialog stays up until toggleBookmark runs the callback on the main thread.
            loadingDialog.show()
            viewModel.toggleBookmark(storyUi) {
                // The list is not reloaded from the repository here; the adapter only redraws the
                // items it already holds.
                adapter.notifyDataSetChanged()
                loadingDialog.dismiss()
            }
        }

        // Only adding a bookmark goes through the ad flow; removing one toggles at once.
        if (isNowBookmarked) {
            mainActivity?.showInterstitialAd(
                nextAction = bookmarkToggle,
                placementName = "reading_bookmark_clicked"
            )
        } else {
            bookmarkToggle.run()
        }
    }

    private fun onStorySelected(storyUi: StoryUi) {
        // If mainActivity is null, the tap does nothing and no navigation happens.
        mainActivity?.showInterstitialAd(
            nextAction = {
                val action = StoryListFragmentDirections.actionStoryListToStoryDetail(storyUi)
                NavigationHelper.navigate(this, action)
            },
            placementName = "reading_story_clicked"
        )
    }


    override fun setupListeners() {
        super.setupListeners()
        // The image acts as the back button.
        binding.image.setOnClickListener { goBack() }
    }

    override fun observeData() {
        super.observeData()
        // Each emission replaces the adapter's whole list.
        LiveDataObserver.observe(this, viewModel.storiesLiveData) { storyList: List<StoryUi> ->
            adapter.submitList(storyList)
            (storyList).forEach {
                Log.e("StoryName:"+it.title, "StoryContent:"+it.content)
            }
        }
    }

    override fun setupViews() {
        super.setupViews()
        // The adapter is attached before loadStories, so the first posted list already has a
        // RecyclerView to fill.
        binding.recyclerView.adapter = adapter
        TextHighlighter.highlight(binding.tvTitle, ColorRes.HIGHLIGHT, ColorRes.TEXT)
        TextHighlighter.highlight(binding.tvDesc, ColorRes.HIGHLIGHT, ColorRes.TEXT)
        viewModel.loadStories()

    }
}
