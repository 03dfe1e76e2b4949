package dialogs

import androidx.activity.ComponentActivity

/** The camera screen's gallery helper; the screen picks images through its own PickVisualMedia launcher. */
class GalleryPicker(val activity: ComponentActivity)
