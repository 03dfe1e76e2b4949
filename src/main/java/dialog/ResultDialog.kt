package dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.di.LayoutRes
import com.callenor.translateall.android2023.R
import databinding.GameResultBinding

/**
 * A game's result: the picture and verdict for the share of right answers (up to 40 % a loss, up to
 * 80 % a medal, above it gold), the score "right / total", play again and close.
 */
open class ResultDialog(context: Context, private val layoutId: Int = LayoutRes.dialogCardSwipeResult) :
    AlertDialog(context) {

    private val binding: GameResultBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false)
    }

    /** The card swipe form: [progress] right answers of [listSize] cards. */
    fun show(listSize: Int, progress: Int, onPlayAgain: () -> Unit, onDismiss: () -> Unit) =
        showResult(listSize, progress, onPlayAgain, onDismiss)

    fun showResult(total: Int, score: Int, onPlayAgain: () -> Unit, onClose: () -> Unit) {
        val (picture, verdict) = when {
            score <= 0.4 * total -> R.drawable.mistake to R.string.you_loss
            score <= 0.8 * total -> R.drawable.medal to R.string.you_win
            else -> R.drawable.gold_medal to R.string.gold_place
        }
        binding.ivResult.setImageResource(picture)
        binding.tvResult.setText(verdict)
        binding.tvScore.text = context.getString(R.string.games_score_format, score, total)
        binding.btnPlayAgain.setOnClickListener {
            onPlayAgain()
            dismiss()
        }
        binding.btnClose.setOnClickListener {
            onClose()
            dismiss()
        }
        show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        setContentView(binding.root)
    }
}
