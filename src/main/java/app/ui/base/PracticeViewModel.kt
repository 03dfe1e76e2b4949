package app.ui.base

import base.BaseViewModel

/** The practice hub's view model: the hub holds no state of its own. */
class PracticeViewModel : BaseViewModel()
