/*
 * Shows the understanding categories as a list and navigates onward when the user taps one.
 * setupViews asks UnderstandingVM to load the categories and attaches the shared adapter to the
 * RecyclerView. observeData pushes each list the view model emits into that adapter. Taps on a
 * category or the bookmarks icon hand their navigation to mainActivity's withInterstitialAd,
 * together with an event key string.
 */
package com.callenor.translateall.android2023.presentation.ui.speaking_understanding

import base.navigate
import app.databinding.FragmentUnderstandingBinding
import extensions.highlight
import extensions.observe
import app.misc.setDebouncedClickListener
import app.di.ColorRes
import app.di.LayoutRes
import understanding.BaseFragment
import understanding.CategoryAdapter

class UnderstandingFragment :
    BaseFragment<FragmentUnderstandingBinding, UnderstandingVM>() {

    /**
     * The adapter is created lazily on first use, so observeData and setupViews both get the same
     * instance. If mainActivity is null, the safe call skips the navigation entirely.
     */
    private val adapter by lazy {
        CategoryAdapter { understanding ->
            mainActivity?.withInterstitialAd({
                navigate(
                    UnderstandingFragmentDirections.toUnderstandingList(understandingUi = understanding)
                )
            }, "speaking_understanding_category_click")
        }
    }

    override val viewModelClass: Class<UnderstandingVM>
        get() = UnderstandingVM::class.java

    override val layoutId: Int
        get() = LayoutRes.fragment_understanding

    override fun setupListeners() {
        super.setupListeners()

        // The back icon uses a plain click listener, unlike the bookmarks icon below, which is
        // debounced.
        binding.iconOne.setOnClickListener { view ->
            navigateBack()
        }

        binding.ivBookmarks.setDebouncedClickListener {
            mainActivity?.withInterstitialAd({

                navigate(
                    UnderstandingFragmentDirections.toUnderstandingBookmarked()
                )

            }, "speaking_understanding_bookmarks_click")
        }
    }

    override fun observeData() {
        super.observeData()

        // Each emitted list replaces what the adapter shows.
        observe(viewModel.getCategories()) { categories ->
            adapter.submitList(categories)
        }

    }

    override fun setupViews() {
        super.setupViews()

        // The load runs every time setupViews runs, so the categories are read again from the
        // repository each time the view is rebuilt.
        viewModel.loadCategories()

        binding.recyclerView.adapter = adapter
        binding.tvTitle.highlight(ColorRes.gradient_start, ColorRes.gradient_end)

    }

}
