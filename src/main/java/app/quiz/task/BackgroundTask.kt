package app.quiz.task

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BackgroundTask {

    abstract fun doInBackground(vararg params: Any): Any?

    open fun onResult(result: Any?) {}

    /**
     * GlobalScope is not tied to any lifecycle. If doInBackground throws, onResult is never
     * called.
     */
    fun launch(vararg params: Any) {
        GlobalScope.launch(Dispatchers.Default) {
            val result = doInBackground(*params)

            // deliver the result on the main thread
            withContext(Dispatchers.Main) { onResult(result) }
        }
    }
}
