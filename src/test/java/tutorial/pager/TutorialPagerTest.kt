/*
 * Runs a three-page tutorial under Robolectric. The test subclass supplies pages in which a zero
 * resource id marks a missing part. The pager adapter is then driven by hand on a bare container
 * to inspect each page, and the next button is tapped until the activity finishes.
 */
package tutorial.pager

import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.callenor.translateall.android2023.R
import com.github.lanvotor.tutorial.Tutorial
import com.lanrerel.tutor.ZTutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The test's own concrete tutorial screen. */
class ThreePageTutorialActivity : ZTutorialActivity() {
    /**
     * Made public so the test can hand these pages straight to its own adapter.
     */
    public override val tutorial = Tutorial(
        listOf(
            Tutorial.Page(R.drawable.ic_tutorial_next, R.string.app_name, R.string.tutorial_next),
            Tutorial.Page(0, R.string.app_name, 0),
            Tutorial.Page(0, 0, 0),
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set ahead of super.onCreate, so any layout inflated there uses an AppCompat theme.
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        super.onCreate(savedInstanceState)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TutorialPagerTest {
    @Test
    fun pagesShowImageTitleDescriptionAndAdvanceProgress() {
        val activity = Robolectric.buildActivity(ThreePageTutorialActivity::class.java).setup().get()
        val progress = activity.findViewById<android.widget.ProgressBar>(R.id.progressBar)
        // Max is the page count, and progress is the 1-based number of the page shown.
        assertEquals(3, progress.max)
        assertEquals(1, progress.progress)

        val adapter = TutorialPagerAdapter(activity, activity.tutorial.pages, null)
        val container = FrameLayout(activity)
        // instantiateItem builds the page view and adds it to the container; the child count
        // checked later relies on this.
        val first = adapter.instantiateItem(container, 0) as android.view.View
        assertEquals("Translator", first.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Next", first.findViewById<TextView>(R.id.description).text.toString())
        // The image is not set synchronously, so the loop idles the main looper and sleeps in
        // turns, for up to five seconds, until a drawable appears.
        val deadline = System.currentTimeMillis() + 5000
        while (first.findViewById<ImageView>(R.id.image).drawable == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertNotNull(first.findViewById<ImageView>(R.id.image).drawable)
        // A page with only a title shows it as the description; a page with neither shows no text.
        val second = adapter.instantiateItem(container, 1) as android.view.View
        assertEquals("Translator", second.findViewById<TextView>(R.id.description).text.toString())
        val third = adapter.instantiateItem(container, 2) as android.view.View
        assertTrue(third.findViewById<TextView>(R.id.description).text.isEmpty())
        adapter.destroyItem(container, 2, third)
        // Destroying the third page removes its view, leaving the first two.
        assertEquals(2, container.childCount)

        activity.findViewById<TextView>(R.id.btnNext).performClick()
        // The page change lands only after the main looper runs, which moves progress from 1 to 2.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, progress.progress)
        activity.findViewById<TextView>(R.id.btnNext).performClick()
        activity.findViewById<TextView>(R.id.btnNext).performClick()
        assertTrue(activity.isFinishing)
    }
}
