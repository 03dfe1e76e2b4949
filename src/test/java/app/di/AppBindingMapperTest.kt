/*
 * Robolectric test that walks every fragment in the navigation graph. Each screen class that loads
 * is instantiated and its layout is inflated through DataBindingUtil. The result must be an
 * instance of the ViewDataBinding type the class names in its generic superclass, which
 * declaredBinding finds by climbing the superclass chain.
 */
package app.di

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import base.BaseFragment
import com.callenor.translateall.android2023.R
import java.lang.reflect.ParameterizedType
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.xmlpull.v1.XmlPullParser

/** The app's data-binding mapper, reached the way the screens reach it: DataBindingUtil and the root mapper. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppBindingMapperTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** The binding type a screen declares: the first ViewDataBinding argument up its generic superclasses. */
    private fun declaredBinding(cls: Class<*>): Class<*> =
        generateSequence<Class<*>>(cls) { it.superclass }
            .mapNotNull { it.genericSuperclass as? ParameterizedType }
            .flatMap { it.actualTypeArguments.asSequence() }
            .filterIsInstance<Class<*>>()
            .first { ViewDataBinding::class.java.isAssignableFrom(it) }

    @Test
    fun everyScreenOfTheNavGraphGetsTheBindingItDeclares() {
        // The nav graph is read as compiled XML, one pull-parser event at a time.
        val parser = context.resources.getXml(R.navigation.nav_graph)
        val screens = mutableListOf<String>()
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            // Only fragment destinations are collected; their android:name attribute in the
            // Android namespace holds the screen's class name.
            if (parser.eventType == XmlPullParser.START_TAG && parser.name == "fragment") {
                screens += parser.getAttributeValue("http://schemas.android.com/apk/res/android", "name")
            }
        }
        // The app theme is wrapped around the context so layouts that reference theme attributes
        // can inflate.
        val inflater = LayoutInflater.from(ContextThemeWrapper(context, R.style.AppTheme))
        // Screens whose classes are still on the exclude list are not in the build yet.
        val built = screens.mapNotNull { runCatching { Class.forName(it) }.getOrNull() }
        // A floor of fifteen loaded screens keeps the loop below from passing with nothing checked
        // if graph parsing or class loading breaks.
        assertTrue(built.size >= 15)
        for (cls in built) {
            // Each screen needs an accessible no-argument constructor and must extend BaseFragment
            // to supply layoutId().
            val screen = cls.getDeclaredConstructor().newInstance() as BaseFragment<*, *>
            // A null binding makes isInstance false, so the assertion below fails with null in its
            // message.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, screen.layoutId(), null, false)
            // Takes the first ViewDataBinding type argument met while walking up from the screen's
            // class, so a binding declared on an intermediate base class counts.
            val declared = declaredBinding(cls)
            assertTrue("${cls.simpleName}: ${binding?.javaClass?.name} is not a ${declared.name}", declared.isInstance(binding))
        }
    }
}
