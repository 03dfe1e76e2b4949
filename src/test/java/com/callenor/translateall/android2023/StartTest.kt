/*
 * Starts the activity the launcher intent names and lets its delayed start run. It then drives the
 * onboarding screen: its layout, the button text on the first and last pages, and the click that
 * disables the button, starts MainActivity and finishes the onboarding.
 */
package com.callenor.translateall.android2023

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.callenor.translateall.android2023.presentation.ui.main.MainActivity
import com.callenor.translateall.android2023.presentation.ui.onboarding.OnboardingActivity
import com.callenor.translateall.android2023.presentation.ui.practice.isVisibleShape
import com.callenor.translateall.android2023.presentation.ui.practice.windowTop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J1: the launcher's intro opens the onboarding, whose three pages page and whose button opens MainActivity. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun <T : Activity> open(intent: Intent, type: Class<T>): T {
        // Checking the component first makes a wrong next screen fail with a class-name mismatch,
        // not a cast or build error.
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun introOpensOnboardingWhoseLastPageLeadsToMainActivity() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The launcher class is not imported, so it is loaded by the name the package manager
        // reports.
        val intro = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        // Three seconds of looper time let the intro's delayed start fire before its next intent
        // is read.
        idle(3)
        val onboarding = open(shadowOf(intro).nextStartedActivity, OnboardingActivity::class.java)

        val pager = onboarding.findViewById<ViewPager2>(R.id.onboardingPager)
        val button = onboarding.findViewById<TextView>(R.id.skipButton)
        assertEquals(3, pager.adapter!!.itemCount)
        // the page's texts stand one under the other, its play icon shows
        val title = onboarding.findViewById<TextView>(R.id.overlayTitleText)
        // Window coordinates compare the two texts wherever their parents sit: the title's bottom
        // edge may touch the subtitle's top but not pass it.
        assertTrue(title.windowTop() + title.height <= onboarding.findViewById<View>(R.id.overlaySubtitleText).windowTop())
        assertTrue(onboarding.findViewById<View>(R.id.iconPlay).isVisibleShape())
        assertEquals(app.getString(R.string.onboarding_skip), button.text)
        // Index 2 is the last of the three pages, and the button text follows after one second of
        // looper time.
        pager.currentItem = 2
        idle(1)
        assertEquals(app.getString(R.string.onboarding_next), button.text)

        button.performClick()
        // The button is already disabled straight after the click, before any idling.
        assertTrue(!button.isEnabled)
        idle(1)
        open(shadowOf(onboarding).nextStartedActivity, MainActivity::class.java)
        assertTrue(onboarding.isFinishing)
    }
}
