/*
 * Lets this package name base.BaseFragment under a second name.
 */
package ui

typealias BaseBindingFragment<B, VM> = base.BaseFragment<B, VM>
