package dialogs

import android.content.Context
import app.di.LayoutRes

/** The piano tales result: the games' result dialog on its own layout. */
class ResultDialog(context: Context) : dialog.ResultDialog(context, LayoutRes.dialogPianoTalesSecond)
