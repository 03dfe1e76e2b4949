package base

/** The activity type that fragments reach through `mainActivity`: the app's MainActivity. */
typealias HostActivity = com.callenor.translateall.android2023.presentation.ui.main.MainActivity
