// Stands in for CameraX (androidx.camera:camera-core), which is not served here: the members the
// camera screen calls. No camera exists behind it: binding succeeds, the torch does nothing, and a
// capture fails with ImageCaptureException, so the screen's gallery path is the working one.
package androidx.camera.core

import java.io.File
import java.util.concurrent.Executor

open class UseCase

class CameraSelector private constructor(val lensFacing: Int) {
    companion object {
        @JvmField val DEFAULT_BACK_CAMERA = CameraSelector(1)
        @JvmField val DEFAULT_FRONT_CAMERA = CameraSelector(0)
    }
}

interface CameraControl {
    fun enableTorch(torch: Boolean): Any?
}

interface Camera {
    val cameraControl: CameraControl
}

class Preview private constructor() : UseCase() {
    interface SurfaceProvider

    var surfaceProvider: SurfaceProvider? = null
        private set

    /**
     * Only stores the provider; in CameraX, the provider is the target that receives preview
     * frames once the use case is bound.
     */
    fun setSurfaceProvider(provider: SurfaceProvider?) {
        surfaceProvider = provider
    }

    class Builder {
        fun build() = Preview()
    }
}

class ImageCaptureException(val imageCaptureError: Int, message: String, cause: Throwable?) : Exception(message, cause)

class ImageCapture private constructor() : UseCase() {
    class OutputFileOptions private constructor(val file: File) {
        class Builder(private val file: File) {
            fun build() = OutputFileOptions(file)
        }
    }

    class OutputFileResults(val savedUri: android.net.Uri?)

    interface OnImageSavedCallback {
        fun onImageSaved(outputFileResults: OutputFileResults)
        fun onError(exc: ImageCaptureException)
    }

    /** No camera is bound to a device: the capture reports an error on the given executor. */
    fun takePicture(options: OutputFileOptions, executor: Executor, callback: OnImageSavedCallback) {
        executor.execute { callback.onError(ImageCaptureException(ERROR_CAMERA_CLOSED, "No camera available", null)) }
    }

    class Builder {
        fun build() = ImageCapture()
    }

    companion object {
        const val ERROR_CAMERA_CLOSED = 3
    }
}
