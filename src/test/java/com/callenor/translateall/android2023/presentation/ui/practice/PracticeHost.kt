package com.callenor.translateall.android2023.presentation.ui.practice

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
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
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.databinding.HomeScreenBindingImpl
import app.databinding.ImageListBindingImpl
import app.databinding.ImageRecyclerBindingImpl
import app.databinding.ListContentBindingImpl
import app.databinding.RecyclerCardBindingImpl
import app.databinding.RecyclerTextBindingImpl
import app.language.AppSettings
import app.misc.Preferences
import com.callenor.translateall.android2023.R
import databinding.FragmentPracticeBindingImpl
import databinding.FragmentUnderstandingBookmarkedBindingImpl
import databinding.FragmentWordsBindingImpl
import databinding.ItemStoryBindingImpl
import databinding.ItemStoryWordBindingImpl
import databinding.ItemSurvivalPhraseBindingImpl
import databinding.ItemSurvivalSkillsCategoryBindingImpl
import databinding.ItemSurvivalWordBindingImpl
import di.DatabaseModule
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A bare activity that hosts a nav host, as MainActivity's fragment container does. */
class PracticeHostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        super.onCreate(savedInstanceState)
    }
}

/**
 * The app's data-binding mapper does not compile yet (other screens' bindings are missing); this
 * maps the practice screens' layouts to their binding classes the same way, for the tests.
 */
object PracticeLayoutsMapper : DataBinderMapper() {
    private val bindings: Map<Int, (DataBindingComponent?, View) -> ViewDataBinding> = mapOf(
        R.layout.fragment_practice to ::FragmentPracticeBindingImpl,
        R.layout.fragment_survival_skills to ::ImageRecyclerBindingImpl,
        R.layout.fragment_survival_skills_bookmarked to ::RecyclerTextBindingImpl,
        R.layout.fragment_phrases to ::ListContentBindingImpl,
        R.layout.fragment_words to ::FragmentWordsBindingImpl,
        R.layout.fragment_story_list to ::ImageListBindingImpl,
        R.layout.fragment_story_detail to ::HomeScreenBindingImpl,
        R.layout.fragment_understanding to ::RecyclerCardBindingImpl,
        R.layout.fragment_understanding_list to { c, v -> app.databinding.FragmentUnderstandingListBinding(c, v) },
        R.layout.fragment_understanding_bookmarked to ::FragmentUnderstandingBookmarkedBindingImpl,
        R.layout.item_survival_skills_category to ::ItemSurvivalSkillsCategoryBindingImpl,
        R.layout.item_survival_phrase to ::ItemSurvivalPhraseBindingImpl,
        R.layout.item_survival_word to ::ItemSurvivalWordBindingImpl,
        R.layout.item_story to ::ItemStoryBindingImpl,
        R.layout.item_story_word to ::ItemStoryWordBindingImpl,
    )

    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int) =
        bindings[layoutId]?.invoke(component, view)

    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null
    override fun getLayoutId(tag: String?) = 0
    override fun convertBrIdToString(localId: Int): String? = null

    fun install() {
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(this)
    }
}

/** The repositories as DatabaseModule builds them, and the screens' view models made from them. */
class PracticeGraph(val context: Context = ApplicationProvider.getApplicationContext()) {
    val db = DatabaseModule.provideDatabase(context)
    val settings = AppSettings(Preferences(context))
    val phrases = DatabaseModule.provideBookmarkedPhrasesRepository(context, DatabaseModule.provideBookmarkedPhrasesDao(db))
    val words = DatabaseModule.provideBookmarkedWordsRepository(context, DatabaseModule.provideBookmarkedWordsDao(db))
    val stories = DatabaseModule.provideBookmarkedTextRepository(context, DatabaseModule.provideBookmarkedDao(db))
    val understandings = DatabaseModule.provideBookmarkedUnderstandingRepository(context, DatabaseModule.provideBookmarkedUnderstandingDao(db))
    private val deps = listOf(phrases, words, stories, understandings, settings)

    fun viewModel(cls: Class<*>): ViewModel = cls.constructors.single().let { c ->
        c.newInstance(*c.parameterTypes.map { t -> deps.first { t.isInstance(it) } }.toTypedArray()) as ViewModel
    }

    /**
     * Launches a nav host on the app's nav_graph, started at [start], and gives each screen its view
     * model as the DI factory would.
     */
    fun launch(start: Int): NavHostFragment {
        PracticeLayoutsMapper.install()
        val activity = Robolectric.buildActivity(PracticeHostActivity::class.java).setup().get()
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                if (f !is base.BaseFragment<*, *>) return
                val cls = f.viewModelClass()
                val vm = viewModel(cls)
                @Suppress("UNCHECKED_CAST")
                ViewModelProvider(f.viewModelStore, object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T = vm as T
                })[cls as Class<ViewModel>]
            }
        }, true)
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.graph = host.navController.navInflater.inflate(R.navigation.nav_graph).apply { setStartDestination(start) }
        idle()
        return host
    }
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until [condition] holds (the view models work on IO threads, with pauses). */
fun waitFor(condition: () -> Boolean) {
    repeat(300) {
        idle()
        if (runCatching(condition).getOrDefault(false)) return
        Thread.sleep(20)
    }
    throw AssertionError("condition not reached")
}

val NavHostFragment.screen: Fragment get() = childFragmentManager.primaryNavigationFragment!!

/** The laid-out row [position] of a list. */
fun RecyclerView.row(position: Int): View {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, measuredHeight)
    return findViewHolderForAdapterPosition(position)!!.itemView
}
