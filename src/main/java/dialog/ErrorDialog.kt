package dialog

typealias ErrorDialog = dialogs.ErrorDialog
