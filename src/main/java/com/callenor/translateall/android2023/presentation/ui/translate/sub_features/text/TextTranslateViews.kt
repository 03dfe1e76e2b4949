package com.callenor.translateall.android2023.presentation.ui.translate.sub_features.text

import app.databinding.SearchListBinding

/* The text screen's names for the views of its layout (fragment_text_translate, SearchListBinding). */

internal val SearchListBinding.clRoot get() = rootLayout
internal val SearchListBinding.etContent get() = searchField
internal val SearchListBinding.llSourceLanguageContent get() = listContainer
internal val SearchListBinding.llSourceLanguageResult get() = panelTop
internal val SearchListBinding.llTargetLanguageResult get() = panelBottom
internal val SearchListBinding.rvHistory get() = recyclerMain
internal val SearchListBinding.rvHistoryResult get() = recyclerSecondary
internal val SearchListBinding.tvTitleTargetLanguage get() = labelFive
