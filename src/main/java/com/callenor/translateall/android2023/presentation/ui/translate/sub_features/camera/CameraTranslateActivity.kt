/*
 * Shows a CameraX preview, takes a photo or a gallery image, and sends the bitmap to
 * ImageTranslator with the source and target language codes read from AppSettings. The translated
 * bitmap then replaces the camera controls. Both input paths follow the same steps: show the
 * loading dialog, decode, translate, then either run the paywall check and show the result, or
 * show the error dialog. The shared imageShown flag records which mode is on screen, and
 * toggleImageMode is the only place that changes it. onCreate must build the settings and the view
 * binding before the camera listener or any click can read them.
 */
package com.callenor.translateall.android2023.presentation.ui.translate.sub_features.camera

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.davemorrissey.labs.subscaleview.ImageSource
import com.callenor.translateall.android2023.App
import com.callenor.translateall.android2023.data.model.LocaleLanguageUi
import dialogs.ErrorDialog
import dialogs.GalleryPicker
import dialogs.LoadingDialog
import dialogs.PermissionHelper
import java.io.File
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import app.misc.AdManager
import app.misc.Preferences
import app.paywall.PaywallManager
import permission.PermissionUtils
import app.translation.ImageTranslator
import app.language.AppSettings
import app.databinding.ActivityCameraTranslateBinding

class CameraTranslateActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "CameraTranslateLog"
    }

    /**
     * Chooses the lens each time startCamera runs, and decides whether a captured shot is
     * mirrored.
     */
    private var useFrontCamera = false
    /**
     * Requested torch state, applied on every flash tap and again after each camera rebind.
     */
    private var flashEnabled = false
    /**
     * True while a translated result is on screen; the back button reads it to choose between
     * going back to camera mode and normal back handling.
     */
    private var imageShown = false

    private lateinit var binding: ActivityCameraTranslateBinding
    private lateinit var preferenceStore: Preferences
    private lateinit var localDataManager: AppSettings
    /**
     * Stays null until the provider listener in startCamera runs, so takePhoto does nothing before
     * then; each rebind replaces it.
     */
    private var imageCapture: ImageCapture? = null
    private lateinit var cameraExecutor: ExecutorService
    /**
     * Set only after a successful bind, which is why applyFlashMode checks isInitialized first.
     */
    private lateinit var cameraControl: CameraControl

    private val translator by lazy { ImageTranslator(this) }
    private val loadingDialog by lazy { LoadingDialog(this) }
    private val permissionHelper by lazy { PermissionHelper(this) }

    private val pickerHelper by lazy { GalleryPicker(this) }
    private val errorDialog by lazy { ErrorDialog(this)}

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the activity reaches STARTED; the picker passes a null uri when the user cancels.
     */
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            // The catch only covers exceptions thrown while this block runs, mainly from decoding
            // the bitmap, and not anything raised later inside the translation callback.
            try {
                loadingDialog.show() // show loading
                val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri)
                translator.translateBitmap(
                    bitmap,
                    sourceLanguage.languageCode,
                    targetLanguage.languageCode
                ) { resultBitmap: Bitmap? ->

                    if (resultBitmap != null) {
                        showPremiumPaywall()
                        loadingDialog.dismiss() // hide loading
                        binding.imageView.setImage(ImageSource.bitmap(resultBitmap))
                        // This flips to result mode safely only because the gallery button is
                        // hidden while imageShown is true, so the picker always starts from camera
                        // mode.
                        toggleImageMode()
                    } else {
                        loadingDialog.dismiss() // fallback: hide loading if null
                        errorDialog.show()
                    }
                }
            } catch (e: IOException) {
                loadingDialog.dismiss() // ensure loading dismissed on error
                errorDialog.show()
                e.printStackTrace()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Settings must exist before anything reads sourceLanguage or targetLanguage.
        preferenceStore = Preferences(this)
        localDataManager = AppSettings(preferenceStore)

        binding = ActivityCameraTranslateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only queues a provider listener or a permission request, so the binding set above is
        // already in place when the listener uses binding.preview.
        startCameraAfterPermission()


        cameraExecutor = Executors.newSingleThreadExecutor()

        bindClickListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
    }

    /**
     * A getter, not a stored value, so each translation uses the languages saved at the moment it
     * starts.
     */
    private val sourceLanguage: LocaleLanguageUi
        get() = localDataManager.getTranslateNativeLanguage()

    private val targetLanguage: LocaleLanguageUi
        get() = localDataManager.getTranslateTargetLanguage()

    /**
     * Every camera control takes the opposite visibility of the result image. For example,
     * imageShown going false to true shows imageView and hides the preview, capture, flip,
     * gallery, flash and bottom bar.
     */
    private fun toggleImageMode() {
        imageShown = !imageShown
        binding.imageView.isVisible = imageShown
        binding.preview.isVisible = !imageShown
        binding.ivCapture.isVisible = !imageShown
        binding.ivFlip.isVisible = !imageShown
        binding.ivGallery.isVisible = !imageShown
        binding.ivBottomBarBg.isVisible = !imageShown
        binding.ivFlash.isVisible = !imageShown
    }

    // The torch can only be switched once the camera has been bound
    private fun applyFlashMode() = runCatching {
        // runCatching keeps any exception from enableTorch inside the returned Result, which
        // callers ignore.
        if (::cameraControl.isInitialized) cameraControl.enableTorch(flashEnabled)
    }

    /**
     * If permission is already granted, the camera starts at once. Otherwise PermissionHelper gets
     * two callbacks: one shows a rationale whose continuation starts the camera, and the other
     * finishes the activity.
     */
    private fun startCameraAfterPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            startCamera()
        } else {
            permissionHelper.request(
                { PermissionUtils.showRationale(this, { startCamera() }, Manifest.permission.CAMERA) },
                { finish() }
            )
        }
    }

    /**
     * Each call builds a new Preview and ImageCapture and rebinds them to this activity's
     * lifecycle, so flipping the lens means calling this again.
     */
    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(binding.preview.surfaceProvider)
            imageCapture = ImageCapture.Builder().build()

            // For example, after one flip useFrontCamera is true and DEFAULT_FRONT_CAMERA is
            // bound.
            val cameraSelector = if (useFrontCamera) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA

            try {
                // Clears earlier use cases so that a rebind after a flip does not try to bind a
                // second set next to the first.
                cameraProvider.unbindAll()
                val camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture)
                cameraControl = camera.cameraControl
                // Carries the current flashEnabled value over to the newly bound camera.
                applyFlashMode()
            } catch (exc: Exception) {
                // A failed bind is only logged, and imageCapture still holds the new instance
                // built above.
                Log.e(TAG, "Use case binding failed", exc)
            }
        }, ContextCompat.getMainExecutor(this))
    }

    private fun bindClickListeners() {
        binding.buttonBack.setOnClickListener { 
            if (imageShown) toggleImageMode() else super.onBackPressed()
        }

        binding.ivFlip.setOnClickListener {
            useFrontCamera = !useFrontCamera
            startCamera()
        }

        binding.ivFlash.setOnClickListener {
            flashEnabled = !flashEnabled
            applyFlashMode()
        }

        binding.ivGallery.setOnClickListener{
            galleryLauncher.launch(
                PickVisualMediaRequest(PickVisualMedia.ImageOnly)
            )
        }
        binding.ivCapture.setOnClickListener {
            takePhoto()
        }
    }

    /**
     * Shows the loading dialog before capture. Every branch below, including the save error,
     * dismisses it.
     */
    private fun takePhoto() {
        val imageCapture = imageCapture ?: return

        loadingDialog.show() // 👈 yaha show karo before capture

        // Uses a fixed name in internal storage, so each capture overwrites the previous photo.
        val photoFile = File(filesDir, "my_photo.jpg")
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {

                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {

                    outputFileResults.savedUri?.let { uri ->
                        val inputStream = contentResolver.openInputStream(uri)
                        var bitmap = BitmapFactory.decodeStream(inputStream)

                        // Mirror front camera shots so they match the preview
                        if (useFrontCamera) {
                            // A scale of -1 on x flips the image horizontally: on a
                            // 1000-pixel-wide shot, the pixel at x=0 ends up at x=999.
                            val matrix = Matrix().apply { postScale(-1f, 1f) }
                            bitmap = Bitmap.createBitmap(
                                bitmap,
                                0,
                                0,
                                bitmap.width,
                                bitmap.height,
                                matrix,
                                true
                            )
                        }
                        // The stream is closed only after decoding, because decodeStream reads
                        // from it.
                        inputStream?.close()

                        translator.translateBitmap(
                            bitmap,
                            sourceLanguage.languageCode,
                            targetLanguage.languageCode
                        ) { resultBitmap ->

                            if (resultBitmap != null) {
                                showPremiumPaywall()
                                loadingDialog.dismiss() // 👈 success case
                                binding.imageView.setImage(ImageSource.bitmap(resultBitmap))
                                toggleImageMode()
                            } else {
                                loadingDialog.dismiss() // 👈 translation null
                                errorDialog.show()
                            }
                        }

                    } ?: run {
                        loadingDialog.dismiss() // 👈 savedUri null
                        errorDialog.show()
                    }
                }

                // Capture failures are logged and reported with the same error dialog used for
                // failed translations.
                override fun onError(exc: ImageCaptureException) {
                    Log.e(TAG, "Photo capture failed: ${exc.message}", exc)
                    loadingDialog.dismiss()
                    errorDialog.show()
                }
            }
        )
    }
    /**
     * Runs only while App.isEnabled() returns false and both AdManager checks pass for this
     * activity. It calls App.setEnabled(true) before opening the paywall, keyed by the remote
     * config paywall id with the tag "translate".
     */
    fun showPremiumPaywall() {
        if (!App.isEnabled()) {
            if (AdManager.isEnabled(this, "premium_case_after_translate_enabled") && AdManager.isPremiumPageActive(this)) {
                App.setEnabled(true)
                PaywallManager.show(
                    activity = this,
                    remoteConfigPaywallIDKey = "paywall_id_after_s2",
                    tag = "translate",
                    onClose = null
                )
            }
        }
    }
}
