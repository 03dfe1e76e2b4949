/*
 * The same BaseFragment under another name; type parameters pass through in order.
 */
package base

typealias BaseVmFragment<B, VM> = BaseFragment<B, VM>
