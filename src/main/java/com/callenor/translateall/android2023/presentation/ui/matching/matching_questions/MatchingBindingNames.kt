package com.callenor.translateall.android2023.presentation.ui.matching.matching_questions

import android.view.View
import android.widget.TextView
import app.databinding.PlayerControlsBinding
import com.callenor.translateall.android2023.R

// The four options and the skip button of layout/fragment_matching_questions, which
// PlayerControlsBinding does not hold as fields.
val PlayerControlsBinding.tvOpt1: TextView get() = root.findViewById(R.id.tvOpt1)
val PlayerControlsBinding.tvOpt2: TextView get() = root.findViewById(R.id.tvOpt2)
val PlayerControlsBinding.tvOpt3: TextView get() = root.findViewById(R.id.tvOpt3)
val PlayerControlsBinding.tvOpt4: TextView get() = root.findViewById(R.id.tvOpt4)
val PlayerControlsBinding.llSkip: View get() = root.findViewById(R.id.llSkip)

/** Leaving the questions goes back to the categories. */
internal fun MatchingQuestionsFragment.goBack() = navigateBack()
