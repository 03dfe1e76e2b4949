// Stand-in for the Adapty SDK utilities: results, callbacks, log level, time intervals.
package com.adapty.utils

import com.adapty.errors.AdaptyError

sealed class AdaptyResult<out T> {
    class Success<T>(val value: T) : AdaptyResult<T>()
    class Error(val error: AdaptyError) : AdaptyResult<Nothing>()
}

fun interface ResultCallback<T> { fun onResult(result: AdaptyResult<T>) }

fun interface ErrorCallback { fun onResult(error: AdaptyError?) }

enum class AdaptyLogLevel { ERROR, WARN, INFO, VERBOSE }

class TimeInterval private constructor(val millis: Long) {
    companion object {
        @JvmStatic fun seconds(seconds: Int) = TimeInterval(seconds * 1000L)
    }
}

val Int.seconds: TimeInterval get() = TimeInterval.seconds(this)
