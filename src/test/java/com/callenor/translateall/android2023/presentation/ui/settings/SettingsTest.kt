package com.callenor.translateall.android2023.presentation.ui.settings

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ConstraintRecyclerBinding
import app.di.LayoutRes
import com.callenor.translateall.android2023.R
import com.callenor.translateall.android2023.data.model.LocaleLanguageUi
import com.callenor.translateall.android2023.presentation.ui.translate.TranslateData
import com.callenor.translateall.android2023.presentation.ui.translate.launchScreen
import com.callenor.translateall.android2023.presentation.ui.translate.waitFor
import databinding.FragmentSettingsBindingImpl
import databinding.FragmentTranslateBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The settings and translate-home layouts' bindings, as the app's generated mapper would give them. */
object HomeBindings : DataBinderMapper() {
    private class LanguageList(c: DataBindingComponent?, v: View) : ConstraintRecyclerBinding(
        c, v, 0, v as ConstraintLayout, v.findViewById(R.id.listRecycler), v.findViewById(R.id.btnClose)
    ) {
        override fun executeBindings() {}
        override fun hasPendingBindings() = false
        override fun invalidateAll() {}
        override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
        override fun setVariable(variableId: Int, value: Any?) = false
    }

    private val impls: Map<Int, (DataBindingComponent?, View) -> ViewDataBinding> = mapOf(
        LayoutRes.fragment_settings to ::FragmentSettingsBindingImpl,
        R.layout.fragment_translate to ::FragmentTranslateBindingImpl,
        LayoutRes.recyclerLayout to ::LanguageList,
    )

    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int) = impls[layoutId]?.invoke(component, view)
    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>, layoutId: Int): ViewDataBinding? = null
    override fun getLayoutId(tag: String?) = 0
    override fun convertBrIdToString(localId: Int): String? = null

    fun install() {
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(this)
    }
}

/** The dialog's list row showing [name], laid out. */
fun RecyclerView.rowNamed(name: String): View {
    com.callenor.translateall.android2023.presentation.ui.translate.idle()
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, measuredHeight)
    val rows = (0 until childCount).map { getChildAt(it) }
    return rows.first { row -> row.findViewById<TextView>(R.id.languageName)?.text == name }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsTest {
    private val data = TranslateData()

    @Test
    fun nativeAndTargetLanguagesArePickedShownAndSaved() {
        HomeBindings.install()
        data.settings.nativeLanguage = LocaleLanguageUi("en", "English", null, true)
        data.settings.targetLanguage = LocaleLanguageUi("es", "Spanish", null, true)
        val fragment = SettingsFragment().apply { localDataManager = data.settings }
        launchScreen(fragment) { SettingsVM(data.languages) }
        val view = fragment.requireView()
        waitFor { view.findViewById<TextView>(R.id.targetLanguageName).text.isNotEmpty() }

        view.findViewById<View>(R.id.targetLanguage).performClick()
        val targets = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.listRecycler)
        targets.rowNamed("English").performClick()   // the native language is refused
        assertEquals("es", data.settings.targetLanguage.languageCode)
        targets.rowNamed("Türkçe").performClick()
        assertEquals("tr", data.settings.targetLanguage.languageCode)

        view.findViewById<View>(R.id.sourceLanguage).performClick()
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.listRecycler).rowNamed("Español").performClick()
        assertEquals("es", data.settings.nativeLanguage.languageCode)
        assertEquals(listOf("Español", "Türkçe"), listOf(
            view.findViewById<TextView>(R.id.sourceLanguageName).text.toString(),
            view.findViewById<TextView>(R.id.targetLanguageName).text.toString()))
    }
}
