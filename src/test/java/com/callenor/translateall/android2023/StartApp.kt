/*
 * Each round idles the main looper so that delayed starts fire, clicks the skip button found by
 * its resource name, and opens whatever intent the current activity started; at most five rounds
 * run. The assertion comes last, so the printed tree and the PNG are produced even when
 * MainActivity is never reached.
 */
package com.callenor.translateall.android2023

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the program as its host would: the launcher activity the manifest declares, then each
 * screen it opens (the onboarding is left with its skip button) until MainActivity. Prints the
 * screen's view ids with their texts and writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val main = "com.callenor.translateall.android2023.presentation.ui.main.MainActivity"

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<android.content.Context>()
        var activity = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        repeat(5) {
            // return@repeat ends only this round; once MainActivity is open, every later round
            // returns at once.
            if (activity.javaClass.name == main) return@repeat
            idle(3)
            // The id is looked up by name at run time. getIdentifier answers 0 when no id has that
            // name, and then the ?. call skips the click.
            val skip = app.resources.getIdentifier("skipButton", "id", app.packageName)
            activity.findViewById<View>(skip)?.performClick()
            idle(1)
            // When no intent was started, nothing changed this round and the next round tries
            // again.
            val next = shadowOf(activity).nextStartedActivity ?: return@repeat
            activity = open(next)
        }
        idle(1)
        val root = activity.window.decorView
        println("Screen ${activity.javaClass.simpleName}:")
        print(activity.findViewById(android.R.id.content), "  ")
        // Bitmap.createBitmap rejects a zero width or height, so an unmeasured decor view still
        // gets a 1 by 1 bitmap.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and the target directory must already
        // exist for the stream to open.
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("PNG: target/start-screen.png")
        assertEquals(main, activity.javaClass.name)
    }

    private fun open(intent: Intent): Activity {
        // Only explicit intents work here, because the class is loaded by its component name.
        val name = intent.component!!.className
        val type = Class.forName(name)
        println("Opening $name")
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(type as Class<Activity>, intent).setup().get()
    }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun print(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        // runCatching covers ids that have no resource entry, such as ids generated at run time,
        // for which getResourceEntryName throws.
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.toString()
        // Only views with an id name or non-empty text get a line, but the walk still goes into
        // every visible child, two spaces deeper per level.
        if (id != null || !text.isNullOrEmpty()) println("$indent${id ?: "-"}: ${view.javaClass.simpleName}${text?.let { " \"$it\"" } ?: ""}")
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }
}
