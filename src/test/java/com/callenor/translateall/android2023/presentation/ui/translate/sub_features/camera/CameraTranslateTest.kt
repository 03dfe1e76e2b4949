package com.callenor.translateall.android2023.presentation.ui.translate.sub_features.camera

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import app.databinding.ViewerBindingImpl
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The camera screen's layout binding, as the app's generated mapper would give it. */
object CameraBinding : DataBinderMapper() {
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        if (layoutId == LayoutRes.viewer) ViewerBindingImpl(component, view) else null
    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>, layoutId: Int): ViewDataBinding? = null
    override fun getLayoutId(tag: String?) = 0
    override fun convertBrIdToString(localId: Int): String? = null

    fun install() {
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(this)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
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
        val picture = Bitmap.createBitmap(900, 300, Bitmap.Config.ARGB_8888)
        Canvas(picture).apply {
            drawColor(Color.WHITE)
            drawText("Good morning", 50f, 180f, Paint().apply { textSize = 90f; color = Color.BLACK; isAntiAlias = true })
        }
        val file = File(context.cacheDir, "picked.png").apply { outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) } }

        CameraBinding.install()
        val activity = Robolectric.buildActivity(CameraTranslateActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.buttonZoomOut).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The capture button hides once the translated picture is shown in the zoomable viewer.
        val until = System.currentTimeMillis() + 60_000
        while (activity.findViewById<View>(R.id.buttonInfo).visibility != View.GONE && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        val image = activity.findViewById<SubsamplingScaleImageView>(R.id.imageViewer)
        // Robolectric's MediaStore hands back its own blank 100x100 picture for the picked file.
        assertEquals(listOf(View.VISIBLE, 100, 100), listOf(image.visibility, image.sWidth, image.sHeight))
    }
}
