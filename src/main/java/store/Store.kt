/*
 * Opens the store page for the given package.
 */
package store

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the app's store page (the web page when no store app is there); callable from a service. */
fun rateApp(context: Context, packageName: String) {
    val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
    val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
    try {
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as a service, start an
        // activity. The web intent is tried only when no app handles the market URI.
        context.startActivity(market.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        context.startActivity(web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
