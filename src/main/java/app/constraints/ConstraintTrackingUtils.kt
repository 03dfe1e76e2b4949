/*
 * Provides a WorkManager log tag and two extensions that complete a pending worker result:
 * isNotRoaming sets failure and isMetered sets retry.
 */
package app.constraints

import androidx.work.Logger
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.ListenableWorker

val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")

/**
 * Each check passes a different ListenableWorker.Result to set on the receiver.
 */
fun SettableFuture<ListenableWorker.Result>.isNotRoaming() = matchesNotRoaming(this)
fun SettableFuture<ListenableWorker.Result>.isMetered() = matchesMetered(this)
/**
 * A future that is already complete keeps its first result, so a later set has no effect.
 */
private fun matchesNotRoaming(future: SettableFuture<ListenableWorker.Result>) = future.set(ListenableWorker.Result.failure())
private fun matchesMetered(future: SettableFuture<ListenableWorker.Result>) = future.set(ListenableWorker.Result.retry())
