package dialog

typealias LoadingDialog = dialogs.LoadingDialog
