/*
 * BaseFragment under the name the bookmark screens extend.
 */
package bookmark

typealias BookmarkBaseFragment<B, VM> = base.BaseFragment<B, VM>
