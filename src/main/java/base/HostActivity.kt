package base

/**
 * The activity type that fragments reach through `mainActivity`. It names FragmentActivity until
 * MainActivity compiles; then it becomes
 * `com.callenor.translateall.android2023.presentation.ui.main.MainActivity`.
 */
typealias HostActivity = androidx.fragment.app.FragmentActivity
