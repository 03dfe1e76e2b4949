/*
 * Robolectric tests for reader copying and line splitting, ScopedFile's message format, and where
 * datastoreFile places a named file.
 */
package app.io

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import app.storage.datastoreFile
import java.io.File
import java.io.StringReader
import java.io.StringWriter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IoCopiesTest {
    @Test
    fun readersCopyReadAndSplitLines() {
        val out = StringWriter()
        // "one\ntwo\nsix" has 11 characters; with a 4-character buffer they move in reads of 4, 4
        // and 3, and copyTo returns the total.
        assertEquals(11L, StringReader("one\ntwo\nsix").copyTo(out, bufferSize = 4))
        assertEquals("one\ntwo\nsix", out.toString())
        assertEquals("abc", StringReader("abc").readText())
        val lines = mutableListOf<String>()
        // Both "\n" and "\r\n" end a line, and the blank line between "a" and "b" yields an empty
        // string.
        StringReader("a\n\nb\r\nc").forEachLine { lines += it }
        assertEquals(listOf("a", "", "b", "c"), lines)
        // The message joins the two paths with " -> " and appends the reason after a colon.
        assertEquals("a -> b: gone", ScopedFile(File("a"), File("b"), "gone").message)
    }

    @Test
    fun datastoreFilesLieUnderTheFilesDirectory() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The name resolves under filesDir/datastore.
        assertEquals(File(context.filesDir, "datastore/prefs.pb"), context.datastoreFile("prefs.pb"))
    }
}
