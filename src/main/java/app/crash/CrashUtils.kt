/*
 * Records classes that have thrown in a synchronized set shared across threads; nothing removes a
 * class once added, so it stays marked until the process ends.
 */
package app.crash

import android.util.Log

/**
 * Keeps a failing instrument from failing twice: once a class has thrown, it is marked and its
 * entry points return early from then on.
 */
object CrashUtils {
    private val crashing = java.util.Collections.synchronizedSet(HashSet<Class<*>>())

    @JvmStatic
    fun isObjectCrashing(cls: Class<*>): Boolean = cls in crashing

    @JvmStatic
    fun handleThrowable(t: Throwable, cls: Class<*>) {
        crashing.add(cls)
        Log.w("CrashUtils", "${cls.simpleName} disabled", t)
    }
}
