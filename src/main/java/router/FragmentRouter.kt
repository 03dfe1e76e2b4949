/*
 * Collects screen classes in a Builder and copies them into two shared maps when start runs.
 * Lookups are by the class's simple name.
 */
package router

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment

/** Registry of the app's screens by class name, filled once at start. */
object FragmentRouter {

    /**
     * LinkedHashMap keeps registration order. Two classes with the same simple name share a key,
     * and the later one replaces the earlier.
     */
    val fragments = LinkedHashMap<String, Class<out Fragment>>()
    val activities = LinkedHashMap<String, Class<out Activity>>()

    class Builder(private val context: Context) {
        private val fragmentList = ArrayList<Class<out Fragment>>()
        private val activityList = ArrayList<Class<out Activity>>()

        fun setFragments(vararg classes: Class<out Fragment>) = apply { fragmentList += classes }

        fun setActivities(vararg classes: Class<out Activity>) = apply { activityList += classes }

        // Nothing reaches the shared maps before start. Calling start again re-puts the same
        // entries.
        fun start() {
            fragmentList.forEach { fragments[it.simpleName] = it }
            activityList.forEach { activities[it.simpleName] = it }
        }
    }
}
