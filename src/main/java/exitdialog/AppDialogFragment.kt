package exitdialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import banner.BannerCallbacks
import com.callenor.translateall.android2023.R
import java.io.Serializable

/** The app's exit dialog: exit, stay, and a native banner slot filled by the banner holder's listener. */
class AppDialogFragment : ExitDialog() {

    /** Carries the listener that fills the banner slot; it is not kept across a process restart. */
    class BannerHolder(@Transient val listener: BannerCallbacks.ExitBannerListener?) : Serializable

    class Config(private val holder: BannerHolder) : ExitDialogConfig(null) {
        override fun showNativeAd(activity: Activity, container: LinearLayout) {
            holder.listener?.onBannerAttach(activity, container)
        }
    }

    override val exitButton: TextView get() = requireView().findViewById(R.id.exitButton)

    override val inAppButton: TextView get() = requireView().findViewById(R.id.inAppButton)

    override val nativeContainer: LinearLayout? get() = view?.findViewById(R.id.nativeContainer)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_exit, container, false)

    override fun showDefaultLayout(layoutType: Int) {
        nativeContainer?.visibility = View.GONE
    }

    override fun showNativeLayout(layoutType: Int) {
        nativeContainer?.visibility = View.VISIBLE
    }

    class Builder(activity: FragmentActivity?) : ExitDialogBuilder(activity) {
        fun setBannerHolder(holder: BannerHolder) = apply { setConfig(Config(holder)) }

        fun show() = show(AppDialogFragment(), DialogType.CENTER)
    }
}
