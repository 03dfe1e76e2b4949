package permission

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Runs [onGranted] once every permission is held: at once when it already is, else after the system
 * request grants them all (through a headless fragment of the activity). A refusal runs nothing.
 */
fun requestPermissionsBadWay(context: Context, onGranted: () -> Unit, vararg permissions: String) {
    if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
        onGranted()
        return
    }
    val activity = context as? FragmentActivity ?: return
    activity.supportFragmentManager.beginTransaction()
        .add(PermissionRequestFragment(permissions.toList(), onGranted), "permission_request")
        .commitAllowingStateLoss()
}

object PermissionUtils {
    fun showRationale(context: Context, onGranted: () -> Unit, vararg permissions: String) =
        requestPermissionsBadWay(context, onGranted, *permissions)
}

class PermissionRequestFragment(
    private val permissions: List<String> = emptyList(),
    private val onGranted: () -> Unit = {}
) : Fragment() {
    private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        if (result.isNotEmpty() && result.values.all { it }) onGranted()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (permissions.isEmpty()) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        else launcher.launch(permissions.toTypedArray())
    }
}
