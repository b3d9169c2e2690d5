/*
 * Asks for the CAMERA permission alone. If it is already granted, or the user chose not to be
 * asked again, the answer comes back without a dialog, as granted or denied.
 */
package app.client.core.common.ui.journey

import android.Manifest
import android.view.View
import androidx.core.app.ActivityCompat
import co.talvivia.v2.quitgenius.modelview.journey.CameraAccessActivity

/**
 * Asks for the camera permission; the answer arrives in the screen's onRequestPermissionsResult
 * under request code 1.
 */
class AllowCameraListener(private val activity: CameraAccessActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), 1)
    }
}
