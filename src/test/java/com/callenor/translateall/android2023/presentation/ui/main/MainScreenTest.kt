package com.callenor.translateall.android2023.presentation.ui.main

import android.os.Looper
import android.view.View
import com.callenor.translateall.android2023.R
import exitdialog.AppDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J2: the main screen under the manifest's App, with its real Dagger component. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Test
    fun firstRunAsksLanguagesTabsSwitchAndBackAsksBeforeExit() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull("first run shows the language choice", ShadowDialog.getLatestDialog())

        activity.findViewById<View>(R.id.tvGame).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.gameLeaningFragment, activity.navController?.currentDestination?.id)

        activity.findViewById<View>(R.id.practiceLayout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.practiceFragment, activity.navController?.currentDestination?.id)

        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is AppDialogFragment })
        assertTrue(!activity.isFinishing)
    }
}
