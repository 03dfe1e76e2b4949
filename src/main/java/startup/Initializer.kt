/*
 * Stores the Application once so later code can reach it without a Context.
 */
package startup

import android.app.Application

/** First start-up step: keeps the application for the steps and screens that follow. */
object Initializer {

    /**
     * Reading it before init throws UninitializedPropertyAccessException. The private setter
     * leaves init as the only writer.
     */
    lateinit var application: Application
        private set

    fun init(application: Application) {
        this.application = application
    }
}
