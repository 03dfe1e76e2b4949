/*
 * Robolectric test of dependency injection in the running app. It starts MainActivity, adds two
 * screens, and compares injected objects by identity. This shows that application-scoped providers
 * hand out one instance across screens and across activity instances, and that a screen's view
 * model comes out as its own type.
 */
package app.di

import android.os.Looper
import com.callenor.translateall.android2023.presentation.ui.main.MainActivity
import com.callenor.translateall.android2023.presentation.ui.practice.PracticeFragment
import com.callenor.translateall.android2023.presentation.ui.survival_skills.SurvivalSkillsFragment
import com.callenor.translateall.android2023.presentation.ui.survival_skills.SurvivalSkillsVM
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The App's Dagger component (the manifest's application) injecting MainActivity and screens in it through Hilt. */
@RunWith(RobolectricTestRunner::class)
class AppComponentTest {

    @Test
    fun mainActivityAndItsScreensGetTheirFieldsAndViewModelsFromTheComponent() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs the work posted to the main looper during startup before any fragments are added.
        shadowOf(Looper.getMainLooper()).idle()
        val practice = PracticeFragment()
        val survival = SurvivalSkillsFragment()
        // commitNow attaches both fragments synchronously, so their injected fields are set before
        // the assertions.
        activity.supportFragmentManager.beginTransaction().add(practice, "practice").add(survival, "survival").commitNow()
        // One AppSettings and one Preferences for the whole app (application-scoped providers).
        assertSame(activity.localDataManager, practice.localDataManager)
        assertSame(activity.sharedPreferencesManager, survival.preferences)
        // View models come from the component's map through Hilt's factory, each screen its own.
        assertTrue(survival.viewModel() is SurvivalSkillsVM)
        // A second MainActivity still sees the same localDataManager, so the scope outlives a
        // single activity.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertSame(activity.localDataManager, again.localDataManager)
    }
}
