/*
 * Lets this package name base.BaseFragment as BaseFragment.
 */
package understanding

typealias BaseFragment<B, VM> = base.BaseFragment<B, VM>
