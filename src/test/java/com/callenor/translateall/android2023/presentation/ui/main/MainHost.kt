/*
 * Opens the real MainActivity under Robolectric and moves its nav host to a chosen destination.
 * The screen extension then returns the fragment that destination shows.
 */
package com.callenor.translateall.android2023.presentation.ui.main

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.callenor.translateall.android2023.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * MainActivity as the app starts it (the manifest's App, its component, Hilt's view models), its
 * nav host moved on to [destination] with [args]. Returns the nav host.
 */
fun openInMain(destination: Int, args: Bundle? = null): NavHostFragment {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // Runs the work setup posted to the main looper, so the nav host and its start destination
    // exist before they are looked up.
    shadowOf(Looper.getMainLooper()).idle()
    val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
    // Navigates only when the host is somewhere else. Asking for the start destination would
    // otherwise push a second copy of it.
    if (host.navController.currentDestination?.id != destination) host.navController.navigate(destination, args)
    // Lets the navigation's fragment transaction commit, so screen returns the new fragment.
    shadowOf(Looper.getMainLooper()).idle()
    return host
}

/** The screen the nav host shows. */
val NavHostFragment.screen: Fragment get() = childFragmentManager.primaryNavigationFragment!!
