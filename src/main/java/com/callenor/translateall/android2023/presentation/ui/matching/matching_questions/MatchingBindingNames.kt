/*
 * Each getter runs findViewById from the root on every read, so nothing is cached between reads.
 * An id absent from the inflated layout makes the read throw NullPointerException, because the
 * result is declared non-null.
 */
package com.callenor.translateall.android2023.presentation.ui.matching.matching_questions

import android.view.View
import android.widget.TextView
import app.databinding.FragmentMatchingQuestionsBinding
import com.callenor.translateall.android2023.R

// The four options and the skip button of layout/fragment_matching_questions, which
// FragmentMatchingQuestionsBinding does not hold as fields.
val FragmentMatchingQuestionsBinding.tvOpt1: TextView get() = root.findViewById(R.id.tvOpt1)
val FragmentMatchingQuestionsBinding.tvOpt2: TextView get() = root.findViewById(R.id.tvOpt2)
val FragmentMatchingQuestionsBinding.tvOpt3: TextView get() = root.findViewById(R.id.tvOpt3)
val FragmentMatchingQuestionsBinding.tvOpt4: TextView get() = root.findViewById(R.id.tvOpt4)
/**
 * llSkip is typed as View, so only View members are reachable without a cast.
 */
val FragmentMatchingQuestionsBinding.llSkip: View get() = root.findViewById(R.id.llSkip)

/** Leaving the questions goes back to the categories. */
internal fun MatchingQuestionsFragment.goBack() = navigateBack()
