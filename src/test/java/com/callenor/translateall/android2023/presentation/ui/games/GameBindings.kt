package com.callenor.translateall.android2023.presentation.ui.games

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import app.databinding.LottieBindingImpl
import app.databinding.MultiTextBindingImpl
import app.databinding.PlayerControlsBindingImpl
import com.callenor.translateall.android2023.R
import databinding.DialogCardSwipeResultBindingImpl
import databinding.DialogPianoTalesFirstBindingImpl
import databinding.DialogPianoTalesSecondBindingImpl
import databinding.FragmentCardSwipeBindingImpl
import databinding.FragmentPianoTalesBindingImpl
import databinding.ItemPianoTalesWordBindingImpl

/**
 * The app's binding mapper (com.callenor.translateall.android2023.DataBinderMapperImpl) registers
 * these layouts with these Impls, but stays excluded from the build until every Impl it names
 * exists; until then the test hands the same pairs to DataBindingUtil.
 */
object GameBindings : DataBinderMapper() {
    private val registered by lazy {
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(this)
    }

    fun register() = registered

    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.fragment_matching_questions -> PlayerControlsBindingImpl(component, view)
            R.layout.dialog_matching_question_result_animation -> LottieBindingImpl(component, view)
            R.layout.dialog_matching_result -> MultiTextBindingImpl(component, view)
            R.layout.fragment_card_swipe -> FragmentCardSwipeBindingImpl(component, view)
            R.layout.dialog_card_swipe_result -> DialogCardSwipeResultBindingImpl(component, view)
            R.layout.fragment_piano_tales -> FragmentPianoTalesBindingImpl(component, view)
            R.layout.item_piano_tales_word -> ItemPianoTalesWordBindingImpl(component, view)
            R.layout.dialog_piano_tales_first -> DialogPianoTalesFirstBindingImpl(component, view)
            R.layout.dialog_piano_tales_second -> DialogPianoTalesSecondBindingImpl(component, view)
            else -> null
        }

    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null
    override fun getLayoutId(tag: String?): Int = 0
    override fun convertBrIdToString(id: Int): String? = null
}
