/*
 * Robolectric test that builds the story-list layout's generated binding directly on an inflated
 * root. It checks how the binding attaches to that root, which layout ids fill its view fields,
 * and how it tracks pending bindings.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.di.IdRes
import app.di.LayoutRes
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FragmentStoryListBindingTest {

    @Test
    fun storyListLayoutBindsItsViewsToTheFields() {
        val inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext())
        // Inflated without a parent, so the root is the layout's own top view, which the binding
        // constructor takes.
        val root = inflater.inflate(LayoutRes.fragmentStoryList, null, false)

        // The null first argument means no binding component is supplied.
        val binding = FragmentStoryListBindingImpl(null, root)

        // The binding is found again from its root, whose layout tag was consumed.
        assertSame(binding, DataBindingUtil.getBinding<FragmentStoryListBinding>(root))
        assertNull(root.tag)
        // Each field holds the layout's view of the mapped id (headerText feeds subtitleView).
        assertSame(root.findViewById<View>(IdRes.itemRecycler), binding.recyclerView)
        assertSame(root.findViewById<View>(IdRes.headerText), binding.subtitleView)
        assertSame(root.findViewById<View>(IdRes.titleText), binding.titleView)
        // A fresh binding reports pending work until executePendingBindings runs once; after that
        // nothing is left.
        assertTrue(binding.hasPendingBindings())
        binding.executePendingBindings()
        assertTrue(!binding.hasPendingBindings())
    }
}
