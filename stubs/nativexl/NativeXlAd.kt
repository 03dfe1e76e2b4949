// Stand-in for the in-house large native ad: never loads, shows nothing.
package nativexl

import android.app.Activity
import android.widget.LinearLayout

class NativeXlAd(val placement: String?) {
    fun show(activity: Activity, container: LinearLayout?) {}
}
