/*
 * Re-exports base.BaseViewModel under this package's name and adds nothing.
 */
package viewmodel

typealias BaseViewModel = base.BaseViewModel
