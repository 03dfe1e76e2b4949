/*
 * Runs doInBackground on the Default dispatcher and passes its result to onResult on the main
 * thread.
 */
package app.quiz.task

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BackgroundTask<Progress, Result, Params> {

    abstract fun doInBackground(vararg params: Params): Result

    open fun onResult(result: Result) {}

    fun launch(vararg params: Params) {
        // GlobalScope ties this work to no lifecycle. If doInBackground throws, onResult is never
        // called.
        GlobalScope.launch(Dispatchers.Default) {
            val result = doInBackground(*params)

            // deliver the result on the main thread
            withContext(Dispatchers.Main) { onResult(result) }
        }
    }
}
