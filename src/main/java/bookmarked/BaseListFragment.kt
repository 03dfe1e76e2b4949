/*
 * BaseFragment under the name the bookmarked list screens extend.
 */
package bookmarked

typealias BaseListFragment<B, VM> = base.BaseFragment<B, VM>
