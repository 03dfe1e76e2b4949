package base

import androidx.lifecycle.ViewModel

/** The one base view model of the screens and of the main activity. */
abstract class BaseViewModel : ViewModel()
