/*
 * Shows survival-skill categories as two lists, words and phrases, behind two tabs. The view
 * model's selectedTab holds the current tab; observing it switches which list is visible and how
 * the tabs are styled. Reading it at click time picks the screen a category opens. setupViews
 * starts both loads, and observeLiveData forwards each loaded list into its adapter. Category
 * clicks and the bookmark icon first go through the activity's interstitial call, and navigation
 * happens inside its action. The third image toggles the premium state and pushes the new value
 * into both adapters.
 */
package com.callenor.translateall.android2023.presentation.ui.survival_skills

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.callenor.translateall.android2023.data.model.CategoryUi
import common.BaseFragment
import common.CategoryAdapter
import core.NavigationHelper
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentSurvivalSkillsBinding
import extensions.hide
import extensions.highlight
import extensions.highlightWithColors
import extensions.observe
import extensions.show
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.di.ColorRes
import app.di.DrawableRes
import app.di.LayoutRes
import app.misc.Preferences

@AndroidEntryPoint
class SurvivalSkillsFragment : BaseFragment<FragmentSurvivalSkillsBinding, SurvivalSkillsVM>() {

    @Inject
    lateinit var preferences: Preferences

    override fun layoutId(): Int {
        return LayoutRes.fragmentSurvivalSkills
    }

    override fun viewModelClass(): Class<SurvivalSkillsVM> {
        return SurvivalSkillsVM::class.java
    }

    override fun setupListeners() {
        super.setupListeners()
        binding.tvPhrases.setOnClickListener(::onPhrasesClick)
        binding.tvWords.setOnClickListener(::onWordsClick)
        binding.thirdImage.setOnClickListener(::onPremiumClick)
        binding.secondImage.setOnClickListener(::onBookmarkClick)
        binding.firstImage.setOnClickListener(::onBackClick)
    }

    private fun onBackClick(v: View) {
        navigateUp()
    }

    override fun observeLiveData() {
        super.observeLiveData()
        observe(viewModel.getWordsLiveData(), ::updateWordsList)
        observe(viewModel.getPhrasesLiveData(), ::updatePhrasesList)
        // onCategoryTabChanged only shows the words tab for the words key. Any other value,
        // including null, shows the phrases tab.
        observe(viewModel.selectedTab, ::onCategoryTabChanged)
    }

    override fun setupViews() {
        super.setupViews()
        viewModel.loadWords()
        viewModel.loadPhrases()
        // Without an attached activity, both adapters are treated as non-premium.
        phrasesAdapter.setPremium(activity()?.isPremium() ?: false)
        wordsAdapter.setPremium(activity()?.isPremium() ?: false)
        binding.rvPhrasesCategories.adapter = phrasesAdapter
        binding.rvWordsCategories.adapter = wordsAdapter
    }

    /**
     * Both adapters share onCategorySelected. The destination depends on selectedTab when the
     * click happens, not on which list was tapped.
     */
    private val wordsAdapter: CategoryAdapter by lazy {
        CategoryAdapter(::onCategorySelected)
    }

    private val phrasesAdapter: CategoryAdapter by lazy {
        CategoryAdapter(::onCategorySelected)
    }


    /**
     * openBookmarks runs only if showInterstitialThen invokes the action. With no activity, the
     * tap does nothing.
     */
    private fun onBookmarkClick(v: View) {
        activity()?.showInterstitialThen(
            action = { openBookmarks() },
            adScreenTag = "survival_skills_bookmarked_click"
        )
    }

    private fun openBookmarks() {
        NavigationHelper.navigate(this, SurvivalSkillsDirections.toBookmarks())
    }

    private fun updateWordsList(list: List<CategoryUi>) {
        wordsAdapter.submitList(list)
    }

    private fun updatePhrasesList(list: List<CategoryUi>) {
        phrasesAdapter.submitList(list)
    }

    private fun onWordsClick(v: View) {
        // postValue delivers the change on a later main-thread pass, so onCategoryTabChanged does
        // not run before this method returns.
        viewModel.selectedTab.postValue("SURVIVAL_SKILLS_WORDS")
    }

    private fun onPhrasesClick(v: View) {
        viewModel.selectedTab.postValue("SURVIVAL_SKILLS_PHRASES")
    }

    private fun onPremiumClick(v: View) {
        // The premium flag is read again after the toggle so that both adapters get the new state,
        // not the old one.
        activity()?.togglePremium()
        phrasesAdapter.setPremium(activity()?.isPremium() ?: false)
        wordsAdapter.setPremium(activity()?.isPremium() ?: false)
    }

    private fun onCategoryTabChanged(key: String?) {
        when (key) {
            "SURVIVAL_SKILLS_WORDS" -> {
                binding.rvWordsCategories.show()
                binding.rvPhrasesCategories.hide()
                binding.tvWords.setBackgroundResource(DrawableRes.tabSelected)
                binding.tvPhrases.setBackgroundResource(DrawableRes.tabUnselected)
                binding.tvPhrases.highlight()
                // The coroutine is tied to the fragment's lifecycle, so it is cancelled if that
                // lifecycle is destroyed first.
                lifecycleScope.launch(Dispatchers.Main) {
                    binding.tvPhrases.highlightWithColors(ColorRes.highlightStart, ColorRes.highlightEnd)
                }
                binding.tvWords.highlight()
                binding.tvWords.setTextColor(ContextCompat.getColor(requireContext(), ColorRes.tabSelectedText))
            }
            else -> {
                binding.rvPhrasesCategories.show()
                binding.rvWordsCategories.hide()
                binding.tvPhrases.setBackgroundResource(DrawableRes.tabSelected)
                binding.tvWords.setBackgroundResource(DrawableRes.tabUnselected)
                binding.tvWords.highlight()
                lifecycleScope.launch(Dispatchers.Main) {
                    binding.tvWords.highlightWithColors(ColorRes.highlightStart, ColorRes.highlightEnd)
                }
                binding.tvPhrases.highlight()
                binding.tvPhrases.setTextColor(ContextCompat.getColor(requireContext(), ColorRes.tabSelectedText))
            }
        }
    }

    private fun onCategorySelected(category: CategoryUi) {
        activity()?.showInterstitialThen(
            action = { navigateToCategory(category) },
            adScreenTag = "survival_skills_category_selected"
        )
    }

    private fun navigateToCategory(category: CategoryUi) {
        // Only the phrases key opens the phrases screen. Any other value, including a null
        // selectedTab before a tab was tapped, opens the words screen.
        if (viewModel.selectedTab.value == "SURVIVAL_SKILLS_PHRASES") {
            NavigationHelper.navigate(
                this@SurvivalSkillsFragment,
                SurvivalSkillsDirections.toPhrasesCategory(category)
            )
        } else {
            NavigationHelper.navigate(
                this@SurvivalSkillsFragment,
                SurvivalSkillsDirections.toWordsCategory(category)
            )
        }
    }
}
