package com.callenor.translateall.android2023.presentation.ui.translate

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.di.LayoutRes
import app.language.AppSettings
import app.misc.Preferences
import com.callenor.translateall.android2023.R
import com.callenor.translateall.android2023.data.repository.LanguageRepository
import databinding.*
import di.DatabaseModule
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Hosts one screen the way the main activity's nav host does: a fragment in an AppCompat activity. */
class ScreenHostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = View.generateViewId() })
    }
}

/** The app's own data objects over the Room database and preferences, as the DI graph builds them. */
class TranslateData {
    val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    val db = DatabaseModule.provideDatabase(context)
    val historyDao = DatabaseModule.provideHistoryTextVoiceTranslateDao(db)
    val bookmarkDao = DatabaseModule.provideBookmarkedTextVoiceTranslateDao(db)
    val history = DatabaseModule.provideTextVoiceTranslateRepository(context, historyDao, bookmarkDao)
    val bookmarks = DatabaseModule.provideBookmarkedTextVoiceRepository(context, bookmarkDao)
    val settings = AppSettings(Preferences(context))
    val languages = LanguageRepository(context, settings)
}

/** Adds [fragment] to a host activity, its view model built by [create] (the part Hilt's factory plays). */
fun <F : Fragment> launchScreen(fragment: F, create: () -> ViewModel): F {
    useTranslateBindings()
    val activity = Robolectric.buildActivity(ScreenHostActivity::class.java).setup().get()
    activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: android.content.Context) {
            val vm = create()
            ViewModelProvider(f.viewModelStore, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = vm as T
            })[vm.javaClass]
        }
    }, false)
    val container = (activity.findViewById<View>(android.R.id.content) as android.view.ViewGroup).getChildAt(0)
    activity.supportFragmentManager.beginTransaction().add(container.id, fragment).commitNow()
    idle()
    return fragment
}

/** Runs the main looper's due tasks, moving its clock on so that short delays (view-model delay()s) pass. */
fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))

/** Runs the main looper until [done] holds; the view models work on Dispatchers.IO and post back. */
fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (true) {
        idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "condition not met in time" }
        Thread.sleep(20)
    }
}

/**
 * Until the app's generated mapper compiles (it registers every screen's binding), the translate
 * screens' bindings are registered with DataBindingUtil's root mapper directly.
 */
fun useTranslateBindings() {
    val appMapper = runCatching { Class.forName("com.callenor.translateall.android2023.DataBinderMapperImpl") }
    if (appMapper.isSuccess) return
    val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
    (field.get(null) as MergedDataBinderMapper).addMapper(TranslateBindings)
}

object TranslateBindings : DataBinderMapper() {
    private val impls: Map<Int, (DataBindingComponent?, View) -> ViewDataBinding> = mapOf(
        LayoutRes.fragmentHistoryTextVoiceTranslate to ::FragmentHistoryTextVoiceTranslateBindingImpl,
        LayoutRes.itemHistoryTextVoiceTranslate to ::ItemHistoryTextVoiceTranslateBindingImpl,
        LayoutRes.fragmentBookmarkedTextVoiceTranslate to ::FragmentBookmarkedTextVoiceTranslateBindingImpl,
        LayoutRes.itemBookmarkedTextVoiceTranslate to ::ItemBookmarkedTextVoiceTranslateBindingImpl,
        LayoutRes.fragmentVoiceTranslate to ::FragmentVoiceTranslateBindingImpl,
        LayoutRes.itemLanguage to ::ItemLanguageBindingImpl,
        LayoutRes.dialogLanguages to ::DialogLanguagesBindingImpl,
        LayoutRes.fragmentTextTranslate to { c, v -> app.databinding.SearchListBindingImpl(c, v) },
    )

    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int) = impls[layoutId]?.invoke(component, view)
    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>, layoutId: Int): ViewDataBinding? = null
    override fun getLayoutId(tag: String?) = 0
    override fun convertBrIdToString(localId: Int): String? = null
}
