/*
 * Checks for camera permission before the breath test and reports the outcome to its caller.
 * RESULT_OK means access is held, and RESULT_CANCELED means the user chose to skip. If permission
 * is already granted, the screen finishes with OK straight away. Otherwise the buttons get
 * listeners that are given this activity, and a grant that arrives in onRequestPermissionsResult
 * finishes with OK.
 */
package co.talvivia.v2.quitgenius.modelview.journey

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import app.service.AnalyticsTracker
import app.databinding.CameraAccessBinding
import app.client.core.common.ui.journey.AllowCameraListener
import app.injection.ActivityInjector
import co.talvivia.v2.quitgenius.view.common.BaseActivity
import app.client.core.common.ui.journey.SkipCameraListener
import co.talvivia.v2.quitgenius.R
import javax.inject.Inject

class CameraAccessActivity : BaseActivity() {

    @Inject
    lateinit var analyticsService: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        analyticsService.logPage(AnalyticsTracker.AnalyticsPage.CameraAccess)

        DataBindingUtil.inflate<CameraAccessBinding>(
            this.layoutInflater,
            R.layout.activity_camera_access,
            null,
            false
        ).apply {
            setContentView(this.root)
            // When permission is already granted, finish is called here, but the button listeners
            // are still attached below.
            if (ActivityCompat.checkSelfPermission(
                    this@CameraAccessActivity,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                finishWithResult(true)
            }
            cancelButton.setOnClickListener(SkipCameraListener(this@CameraAccessActivity))
            allowButton.setOnClickListener(
                AllowCameraListener(
                    this@CameraAccessActivity
                )
            )
        }
    }

    fun finishWithResult(success: Boolean) {
        if (success) {
            setResult(Activity.RESULT_OK)
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
        finish()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only request code 1 is handled. A denial or an empty result leaves the screen open, so
        // the user can still allow access or skip.
        if (requestCode == 1) {
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    finishWithResult(true)
                }
            }
        }
    }

    /**
     * onCreate logs through analyticsService, so this injection has to have run before then.
     */
    override fun inject(injector: ActivityInjector) {
        injector.injectCameraAccess(this)
    }

    companion object {
        const val DEFAULT_RESULT = 0
    }
}
