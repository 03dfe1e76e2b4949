package ratedialog

/** The app's rate dialog. */
class RateDialog : BaseRateDialog()
