package common

import android.app.Activity
import android.content.Context

/** A context can be used when it exists and, if it is an activity, that activity is still alive. */
fun Context?.isContextValid(): Boolean = this != null && (this !is Activity || util.isActivityValid(this))
