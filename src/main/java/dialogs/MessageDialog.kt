package dialogs

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.callenor.translateall.android2023.R
import databinding.DialogPianoTalesFirstBinding

/** A short message over the game, shown until the caller dismisses it (out of lives, time is up). */
class MessageDialog(context: Context) : AlertDialog(context) {

    private val binding by lazy { DialogPianoTalesFirstBinding.inflate(LayoutInflater.from(context)) }

    /** [message] is a message type the screen names, or a text to show as it is. */
    fun show(message: String) {
        binding.tvMessage.text = when (message) {
            "UNFINISHED_DIALOG_TYPE_OUT_OF_LIVES" -> context.getString(R.string.games_out_of_lives)
            "UNFINISHED_DIALOG_TYPE_TIME_IS_UP" -> context.getString(R.string.games_time_is_up)
            else -> message
        }
        show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}
