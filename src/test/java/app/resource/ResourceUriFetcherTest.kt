/*
 * Drives ResourceUriFetcher through its Factory. An android.resource URI carrying a numeric
 * drawable id decodes into an unsampled DrawableResult from disk, another scheme gets no fetcher,
 * and a type/name path fails when fetched. A second test checks that the isNotRoaming and
 * isMetered extensions complete a SettableFuture with failure and retry.
 */
package app.resource

import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.impl.utils.futures.SettableFuture
import app.constraints.isMetered
import app.constraints.isNotRoaming
import app.decode.DataSource
import app.loader.ImageLoader
import app.request.Options
import app.request.Size
import com.callenor.translateall.android2023.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResourceUriFetcherTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val options = Options(context = context, size = Size(32, 32))
    /**
     * An ImageLoader with nothing overridden is enough, since these tests only hand it to the
     * factory.
     */
    private val loader = object : ImageLoader {}

    @Test
    fun androidResourceUrisFetchTheAppsDrawable() {
        // The path is the drawable's integer id, the form the fetcher accepts.
        val uri = Uri.parse("android.resource://${context.packageName}/${R.drawable.ic_tutorial_next}")
        val fetcher = ResourceUriFetcher.Factory().create(uri, options, loader)
        val result = runBlocking { fetcher!!.fetch() } as DrawableResult
        assertNotNull(result.drawable)
        assertFalse(result.isSampled)
        assertEquals(DataSource.DISK, result.dataSource)
        // A non-resource scheme gets null from the factory, not a fetcher.
        assertNull(ResourceUriFetcher.Factory().create(Uri.parse("https://example.org/a.png"), options, loader))
        try {
            // The fetcher is built directly, bypassing the factory, so fetch itself must reject
            // the drawable/x path with IllegalStateException.
            runBlocking { ResourceUriFetcher(Uri.parse("android.resource://${context.packageName}/drawable/x"), options).fetch() }
            throw AssertionError("a type/name path was accepted")
        } catch (e: IllegalStateException) {
        }
    }

    @Test
    fun constraintChecksSettleTheFuture() {
        val notRoaming = SettableFuture.create<ListenableWorker.Result>()
        // Each extension must settle the future before it returns, since get() on an unsettled
        // SettableFuture would block the test.
        notRoaming.isNotRoaming()
        assertEquals(ListenableWorker.Result.failure(), notRoaming.get())
        val metered = SettableFuture.create<ListenableWorker.Result>()
        metered.isMetered()
        assertEquals(ListenableWorker.Result.retry(), metered.get())
    }
}
