/*
 * Gives BaseFragment another name within app.ui.story.
 */
package app.ui.story

typealias BaseStoryViewModelFragment<B, VM> = base.BaseFragment<B, VM>
