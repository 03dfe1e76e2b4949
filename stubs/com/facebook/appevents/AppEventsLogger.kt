// Stand-in for the Facebook app-events logger: a fixed anonymous device id, nothing is sent.
package com.facebook.appevents

import android.content.Context

object AppEventsLogger {
    @JvmStatic fun getAnonymousAppDeviceGUID(context: Context): String {
        com.facebook.FacebookSdk.sdkInitialize(context) // the SDK initialises itself on first use
        // Fixed here, whereas Facebook generates one id per installation.
        return "XZ-local-anonymous-id"
    }
}
