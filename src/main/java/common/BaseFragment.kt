/*
 * Lets code in the common package name base.BaseFragment simply as BaseFragment, keeping both of
 * its type parameters.
 */
package common

typealias BaseFragment<B, VM> = base.BaseFragment<B, VM>
