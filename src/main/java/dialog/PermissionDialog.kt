package dialog

typealias PermissionDialog = dialogs.PermissionDialog
