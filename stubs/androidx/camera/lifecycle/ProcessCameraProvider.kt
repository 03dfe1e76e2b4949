// Stands in for CameraX's camera-lifecycle ProcessCameraProvider (not served here): getInstance,
// unbindAll and bindToLifecycle, answering a camera whose torch does nothing.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

class ProcessCameraProvider private constructor() {
    private val bound = mutableListOf<UseCase>()

    fun unbindAll() = bound.clear()

    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase?): Camera {
        bound += useCases.filterNotNull()
        return object : Camera {
            override val cameraControl = object : CameraControl {
                // Gives null, where CameraX returns a ListenableFuture that completes once the
                // torch state has changed.
                override fun enableTorch(torch: Boolean): Any? = null
            }
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = Futures.immediateFuture(ProcessCameraProvider())
    }
}
