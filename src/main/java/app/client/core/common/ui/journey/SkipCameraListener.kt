/*
 * Click handler for leaving the camera access screen: every click calls finishWithResult(false),
 * and the clicked view is never read, so it may be null.
 */
package app.client.core.common.ui.journey

import android.view.View
import co.talvivia.v2.quitgenius.modelview.journey.CameraAccessActivity

/**
 * Leaves the camera access screen without the permission.
 */
class SkipCameraListener(private val activity: CameraAccessActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finishWithResult(false)
    }
}
