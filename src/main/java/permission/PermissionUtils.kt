package permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import media.MediaEntry

fun Context.hasPermissions(permissions: List<String>): Boolean =
    permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }

/**
 * Runs the action at once when every permission is held; otherwise asks for the permissions and
 * runs it only if all of them are granted.
 */
fun Fragment.runWithPermissions(permissions: List<String>, action: MediaEntry) {
    val context = requireContext()
    if (context.hasPermissions(permissions)) {
        action.onAction()
        return
    }
    lateinit var launcher: ActivityResultLauncher<Array<String>>
    launcher = requireActivity().activityResultRegistry.register(
        System.currentTimeMillis().toString(), ActivityResultContracts.RequestMultiplePermissions()
    ) {
        launcher.unregister()
        if (context.hasPermissions(permissions)) action.onAction()
    }
    launcher.launch(permissions.toTypedArray())
}
