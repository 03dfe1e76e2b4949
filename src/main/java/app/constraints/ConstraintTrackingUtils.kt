package app.constraints

import androidx.work.Logger
import androidx.work.impl.utils.futures.c_2
import androidx.work.o_2

val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")

/**
 * Each check passes a different o_2.a_2 value to r on the receiver.
 */
fun c_2.isNotRoaming() = matchesNotRoaming(this)
fun c_2.isMetered() = matchesMetered(this)
private fun matchesNotRoaming(future: c_2) = future.r(o_2.a_2.a())
private fun matchesMetered(future: c_2) = future.r(o_2.a_2.b())
