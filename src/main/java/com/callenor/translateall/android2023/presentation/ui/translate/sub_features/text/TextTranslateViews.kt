/*
 * Maps the text translate screen's view names onto the generic properties of
 * FragmentTextTranslateBinding. The input field etContent maps to searchField, and the two result
 * panels map to panelTop and panelBottom. The history list and the history result list are
 * separate RecyclerViews, recyclerMain and recyclerSecondary.
 */
package com.callenor.translateall.android2023.presentation.ui.translate.sub_features.text

import app.databinding.FragmentTextTranslateBinding

/* The text screen's names for the views of its layout (fragment_text_translate, FragmentTextTranslateBinding). */

internal val FragmentTextTranslateBinding.clRoot get() = rootLayout
internal val FragmentTextTranslateBinding.etContent get() = searchField
internal val FragmentTextTranslateBinding.llSourceLanguageContent get() = listContainer
internal val FragmentTextTranslateBinding.llSourceLanguageResult get() = panelTop
internal val FragmentTextTranslateBinding.llTargetLanguageResult get() = panelBottom
internal val FragmentTextTranslateBinding.rvHistory get() = recyclerMain
internal val FragmentTextTranslateBinding.rvHistoryResult get() = recyclerSecondary
internal val FragmentTextTranslateBinding.tvTitleTargetLanguage get() = labelFive
