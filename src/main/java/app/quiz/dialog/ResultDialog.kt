/*
 * Shows a full-screen, see-through summary dialog after a quiz round. showResult picks an image
 * and two messages from the score's share of total, fills in the score, average score and average
 * rank, and wires the close and play-again views. It then calls show(), whose onCreate sets the
 * lazily inflated binding as the content view.
 */
package app.quiz.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import app.R
import app.databinding.DialogMatchingResultBinding

class ResultDialog(context: Context) : AlertDialog(context) {

    private val bindingLazy = lazy { inflateBinding(context) }
    private fun binding() = bindingLazy.value

    fun showResult(
        total: Int,
        score: Int,
        averageScore: Int,
        averageRank: Int,
        onPlayAgain: () -> Unit,
        onClose: () -> Unit
    ) {
        // Determine message
        val points = score.toDouble()
        // Branches are tried in order and the ranges share their ends, so a boundary value goes to
        // the earlier branch. With total 10, a score of 4 gives the try-again branch, 8 gives the
        // medal and 9 gives the gold medal. A score below 0 or above total matches no branch,
        // which leaves the views as the layout set them.
        when {
            points in (0.0 * total)..(0.4 * total) -> {
                binding().firstImage.setImageResource(R.drawable.mistake)
                binding().textFour.setText(R.string.hmmm_please_try_again)
                binding().textThree.setText(R.string.you_loss)
            }

            points in (0.4 * total)..(0.8 * total) -> {
                binding().firstImage.setImageResource(R.drawable.medal)
                binding().textFour.setText(R.string.nice_third_place)
                binding().textThree.setText(R.string.you_win)
            }

            points in (0.8 * total)..(1.0 * total) -> {
                binding().firstImage.setImageResource(R.drawable.gold_medal)
                binding().textFour.setText(R.string.congratulations)
                binding().textThree.setText(R.string.gold_place)
            }
        }
        binding().textOne.setText("$score")
        binding().textSeven.setText("$averageScore")
        binding().textFive.setText("$averageRank")

        binding().secondImage.setOnClickListener {
            onClose()
            dismiss()
        }

        binding().textTwo.setOnClickListener {
            onPlayAgain()
            dismiss()
        }

        show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        window?.setDimAmount(0f)

        setContentView(binding().getRoot())
    }

    private fun inflateBinding(context: Context): DialogMatchingResultBinding {
        return DialogMatchingResultBinding.inflate(LayoutInflater.from(context))
    }

    override fun onStart() {
        super.onStart()

        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }
}
