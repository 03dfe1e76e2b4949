/*
 * Makes base.BaseViewModel reachable under the core package name.
 */
package core

typealias BaseViewModel = base.BaseViewModel
