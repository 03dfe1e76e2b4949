/*
 * Shows the matching-game categories together with the user's level, and opens the questions
 * screen for a tapped category after an interstitial. setupViews asks the view model to load and
 * observeData feeds each posted list into the adapter. The Continue button swaps the native and
 * target languages, then reloads so the list is queried again. A native banner ad is requested
 * again on every resume.
 */
package com.callenor.translateall.android2023.presentation.ui.matching.matching_categories

import android.view.View
import base.NavigationHelper
import com.callenor.translateall.android2023.data.model.CategoryUi
import common.BaseFragment
import common.CategoriesAdapter
import databinding.FragmentMatchingCategoriesBinding
import app.misc.AdManager
import app.di.ColorRes
import app.di.DrawableRes
import app.di.LayoutRes
import app.di.StringRes
import util.TextHighlighter
import util.observe
import com.callenor.translateall.android2023.presentation.ui.game_learning.showInterstitial
import com.callenor.translateall.android2023.presentation.ui.game_learning.showInterstitialThen

class MatchingCategoriesFragment : BaseFragment<FragmentMatchingCategoriesBinding, MatchingCategoriesVM>() {
    override val layoutId: Int
        get() = LayoutRes.fragment_matching_categories
    override fun onResume() {
        super.onResume()
        // Nothing is shown when the fragment has no activity.
        activity?.let { currentActivity ->
            AdManager.getNativeBannerAd(currentActivity)
                .show(currentActivity, binding.adContainer)
        }
    }

    override val viewModelClass: Class<MatchingCategoriesVM> get() {
        return MatchingCategoriesVM::class.java
    }

    /**
     * Created on first access, by setupViews or by an incoming list, whichever comes first, and
     * reused after that.
     */
    private val adapter: CategoriesAdapter by lazy {
        createAdapter()
    }


    override fun initListeners() {
        super.initListeners()
        binding.btnContinue.setOnClickListener { onContinueClicked(it) }
        binding.btnBack.setOnClickListener { onBackClicked(it) }
    }

    override fun observeData() {
        super.observeData()
        observe(viewModel.getCategories()) { categories ->
            submitCategories(categories)
        }
    }

    override fun setupViews() {
        super.setupViews()
        // The load is started before the adapter is attached; items arrive later through the
        // observer set up in observeData.
        viewModel.loadCategories()
        binding.rvCategories.adapter = adapter
        TextHighlighter.highlight(binding.tvTitle, ColorRes.highlight_start, ColorRes.highlight_end)
        TextHighlighter.highlight(binding.tvLevel, ColorRes.highlight_start, ColorRes.highlight_end)

        updateLevelView()
    }


    private fun createAdapter(): CategoriesAdapter {
        return CategoriesAdapter(::onItemSelected)
    }

    private fun onContinueClicked(view: View?) {
        viewModel.swapLocales()
        // Reloads after the swap so the categories are fetched again with the updated settings.
        viewModel.loadCategories()
        mainActivity?.showInterstitial()
    }


    private fun onBackClicked(view: View?) {
        navigateBack()
    }

    private fun submitCategories(list: List<CategoryUi>) {
        adapter.submitList(list)
    }

    private fun onItemSelected(item: CategoryUi) {
        // Navigation waits for the interstitial callback and is tagged with an event name; if
        // mainActivity is null, nothing happens.
        mainActivity?.showInterstitialThen({
            navigateToQuestions(item)
        }, "matching_category_selected")
    }

    private fun navigateToQuestions(category: CategoryUi) {
        NavigationHelper.navigate(this, MatchingCategoriesDirections.toMatchingQuestions(category))
    }


    private fun updateLevelView() {
        val currentLevel = viewModel.getLevel()

        binding.tvLevel.text = String.format(getString(StringRes.level_format), currentLevel)


        // Each of the four indicators is active when the level reaches its index: level 2 lights
        // level1 and level2 only, 0 or less lights none, and anything above 4 lights all.
        binding.levelLayout.level1.setImageResource(if (currentLevel >= 1) DrawableRes.level_active else DrawableRes.level_inactive)
        binding.levelLayout.level2.setImageResource(if (currentLevel >= 2) DrawableRes.level_active else DrawableRes.level_inactive)
        binding.levelLayout.level3.setImageResource(if (currentLevel >= 3) DrawableRes.level_active else DrawableRes.level_inactive)
        binding.levelLayout.level4.setImageResource(if (currentLevel >= 4) DrawableRes.level_active else DrawableRes.level_inactive)
    }
}
