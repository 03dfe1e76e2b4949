/*
 * Resolves a named file inside the app's files directory under datastore.
 */
package app.storage

import android.content.Context

import java.io.File

fun Context.datastoreFile(fileName: String): File {
    return File(applicationContext.filesDir, "datastore/${fileName}")
}
