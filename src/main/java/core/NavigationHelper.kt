/*
 * Makes base.NavigationHelper reachable in core with the same type parameters.
 */
package core

typealias NavigationHelper<B, VM> = base.NavigationHelper<B, VM>
