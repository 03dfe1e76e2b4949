/*
 * Gives BaseFragment another name within app.ui.base.
 */
package app.ui.base

typealias BaseViewModelFragment<B, VM> = base.BaseFragment<B, VM>
