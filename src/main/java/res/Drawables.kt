/*
 * Holds drawable resource ids for two groups. The first six are keyboard key backgrounds for
 * default, function, delete, done and space keys. The last four serve the game.
 */
package res

import com.callenor.translateall.android2023.R

object Drawables {
    val keyBackgroundDefault = R.drawable.key_background_default
    val keyBackgroundFunction = R.drawable.key_background_function
    val keyBackgroundFunctionAlt = R.drawable.key_background_function_alt
    val keyBackgroundDelete = R.drawable.key_background_delete
    val keyBackgroundDone = R.drawable.key_background_done
    val keyBackgroundSpace = R.drawable.key_background_space

    // The piano tales game's drawables.
    val correctBackground = R.drawable.game_option_correct
    val highlightBackground = R.drawable.game_note
    val heart = R.drawable.game_heart
    val lostHeart = R.drawable.game_heart_lost
}
