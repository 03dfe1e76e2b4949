package navigation

import androidx.navigation.NavOptions

object NavOptionsFactory {
    /** The action's own options, or plain options when the action has none. */
    fun create(navOptions: NavOptions?): NavOptions = navOptions ?: NavOptions.Builder().build()
}
