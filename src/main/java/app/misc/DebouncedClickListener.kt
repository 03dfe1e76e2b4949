/*
 * Wraps a click action so that taps arriving within 750 ms of the last accepted tap are dropped;
 * only accepted taps restart that window.
 */
package app.misc

import android.os.SystemClock
import android.view.View

class DebouncedClickListener(private val onClickBlock: () -> Unit) : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        // Cek interval
        if (SystemClock.elapsedRealtime() - lastClickTime < 750) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        onClickBlock.invoke()
    }
}
