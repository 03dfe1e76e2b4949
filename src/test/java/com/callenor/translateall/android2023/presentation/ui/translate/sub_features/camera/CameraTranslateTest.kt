/*
 * Runs the camera translation activity under Robolectric with native graphics, feeding it a drawn
 * picture through the pick-for-result path rather than a camera frame. CameraBinding must be
 * installed into DataBindingUtil before the activity is built, because the activity's layout
 * binding comes through that mapper. PickedPicture replaces MediaStore's bitmap lookup so the
 * picked file's real pixels reach the screen. The test then checks the control layout, the shown
 * result, both Back steps and the failed-capture path.
 */
package com.callenor.translateall.android2023.presentation.ui.translate.sub_features.camera

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import app.databinding.ActivityCameraTranslateBindingImpl
import app.di.LayoutRes
import app.language.AppSettings
import app.misc.Preferences
import com.callenor.translateall.android2023.R
import com.callenor.translateall.android2023.data.model.LocaleLanguageUi
import android.os.Looper
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import dialogs.ErrorDialog
import dialogs.LoadingDialog
import org.robolectric.shadows.ShadowDialog
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The camera screen's layout binding, as the app's generated mapper would give it. */
object CameraBinding : DataBinderMapper() {
    /**
     * Answers only for LayoutRes.viewer; null for any other layout lets the merged mapper fall
     * through to the mappers it already holds.
     */
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        if (layoutId == LayoutRes.viewer) ActivityCameraTranslateBindingImpl(component, view) else null
    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>, layoutId: Int): ViewDataBinding? = null
    override fun getLayoutId(tag: String?) = 0
    override fun convertBrIdToString(localId: Int): String? = null

    fun install() {
        // sMapper is DataBindingUtil's private static mapper; reflection adds this object to it,
        // which must happen before the viewer layout is inflated.
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(this)
    }
}

/** MediaStore as Android has it: the picked picture itself (Robolectric's hands back a blank 100x100 one). */
@Implements(MediaStore.Images.Media::class)
class PickedPicture {
    companion object {
        /**
         * Decodes the content the Uri points at and closes the stream through use; a resolver that
         * returns no stream makes the !! throw.
         */
        @JvmStatic @Implementation
        fun getBitmap(cr: ContentResolver, url: Uri): Bitmap = cr.openInputStream(url)!!.use { BitmapFactory.decodeStream(it) }
    }
}

/**
 * A plain Application keeps the app's own Application class out of the run, and NATIVE graphics
 * mode makes Canvas drawing and PNG encode and decode produce real pixels.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, shadows = [PickedPicture::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraTranslateTest {
    @Test
    fun aPickedImageIsTranslatedAndShown() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA)
        AppSettings(Preferences(context)).apply {
            translateNativeLanguage = LocaleLanguageUi("en", "English", null, false)
            translateTargetLanguage = LocaleLanguageUi("es", "Español", null, false)
        }
        // text that reads sideways, as a phone camera delivers it
        val picture = Bitmap.createBitmap(300, 900, Bitmap.Config.ARGB_8888)
        // Rotating the canvas by -90 degrees maps a drawing point (x, y) to (y, -x), so the text
        // start (-850, 180) lands at (180, 850) on the 300x900 bitmap, and the line runs upward
        // along the long side.
        Canvas(picture).apply {
            drawColor(Color.WHITE)
            rotate(-90f)
            drawText("Good morning", -850f, 180f, Paint().apply { textSize = 90f; color = Color.BLACK; isAntiAlias = true })
        }
        // Written losslessly as PNG into cacheDir so the activity later reads the same pixels back
        // through the file Uri.
        val file = File(context.cacheDir, "picked.png").apply { outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) } }

        CameraBinding.install()
        val activity = Robolectric.buildActivity(CameraTranslateActivity::class.java).setup().get()
        // back, capture, flip, gallery and flash each show as a shape of their own, none over another
        val controls = listOf(R.id.navigationIcon, R.id.buttonInfo, R.id.buttonMenu, R.id.buttonZoomOut, R.id.buttonShare)
            .map { activity.findViewById<ImageView>(it) }
        // Each control's box is built from getLocationInWindow plus its size, giving window
        // coordinates that can be compared across different parents.
        val boxes = controls.map { v -> IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
        assertTrue(controls.all { it.isShown && it.drawable != null } && boxes.all { !it.isEmpty })
        // No pair i≠j may intersect; Rect.intersects uses strict comparisons, so boxes that only
        // share an edge still pass.
        assertTrue(boxes.indices.all { i -> boxes.indices.all { j -> i == j || !Rect.intersects(boxes[i], boxes[j]) } })
        // buttonZoomOut starts an activity for result, and the test answers it with the picture
        // file's Uri.
        activity.findViewById<View>(R.id.buttonZoomOut).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The capture button hides once the translated picture is shown in the zoomable viewer.
        val until = System.currentTimeMillis() + 60_000
        // Polls for up to 60 s of wall time, advancing the looper 200 ms per pass; at the deadline
        // the loop just ends, and the assertions below report the failure.
        while (activity.findViewById<View>(R.id.buttonInfo).visibility != View.GONE && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // sWidth and sHeight are the source size the viewer holds: 900x300 against the 300x900
        // drawn bitmap means it received the picture with its sides swapped.
        val image = activity.findViewById<SubsamplingScaleImageView>(R.id.imageViewer)
        // the picture, turned upright, fills the viewer
        assertEquals(listOf(View.VISIBLE, 900, 300), listOf(image.visibility, image.sWidth, image.sHeight))
        assertTrue(image.isShown && image.width > 0 && image.height > 0)
        // back leaves the picture for the camera, then closes the screen
        val back = activity.findViewById<View>(R.id.navigationIcon)
        back.performClick()
        // The first Back only returns to the camera state, so buttonInfo is visible again and the
        // activity stays open.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.buttonInfo).visibility)
        // a capture the camera fails closes the loading dialog and tells of the error
        activity.findViewById<View>(R.id.buttonInfo).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Both conditions are read from getShownDialogs: an ErrorDialog must be showing and no
        // LoadingDialog may still be up.
        assertTrue(ShadowDialog.getShownDialogs().let { d -> d.any { it is ErrorDialog && it.isShowing } && d.none { it is LoadingDialog && it.isShowing } })
        back.performClick()
        assertTrue(activity.isFinishing)
    }
}
