package helpers

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/**
 * The notification permission the daily reminder needs: granted at once below Android 13 or when
 * already given, else asked for; [onResult] gets the answer (false without an activity).
 */
object PermissionHelper {
    private var requests = 0

    fun requestPermission(activity: FragmentActivity?, onResult: (Boolean) -> Unit) {
        if (activity == null) return onResult(false)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        ) return onResult(true)
        var launcher: androidx.activity.result.ActivityResultLauncher<String>? = null
        launcher = activity.activityResultRegistry.register("notification_permission_${requests++}", ActivityResultContracts.RequestPermission()) { granted ->
            launcher?.unregister()
            onResult(granted)
        }
        launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }
}
