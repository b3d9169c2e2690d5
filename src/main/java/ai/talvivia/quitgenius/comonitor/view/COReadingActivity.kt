/*
 * Shows an input for the reading. When started with the incentive flag, and the camera permission
 * is already granted, it also binds a front-camera preview and a capture use case. The Done button
 * either finishes at once or first saves a selfie in the cache directory, then finishes from the
 * capture callback with or without the file. imageCapture links these steps: it stays null until
 * binding succeeds, so Done skips the selfie if it is tapped before the camera is ready. Callers
 * build the intent with createIntent and read the result extras through KEY_READING and
 * KEY_SELFIE_PATH.
 */
package ai.talvivia.quitgenius.comonitor.view

import ai.talvivia.common.base.QGActivity
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import co.talvivia.v2.quitgenius.R
import java.io.File
import logging.Logger

/**
 * Takes the CO reading: the member enters the ppm value shown on their monitor. With the incentive
 * a selfie is taken with the front camera at the same moment, as proof of the test. The reading is
 * returned under "co_reading" and the selfie's file path under "selfie_path".
 */
class COReadingActivity : QGActivity() {

    /**
     * Read lazily because the intent is only available once the activity has been created; false
     * when the extra is missing.
     */
    private val withIncentive by lazy { intent.getBooleanExtra(KEY_WITH_INCENTIVE, false) }
    private var imageCapture: ImageCapture? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_co_reading)

        // The permission is only checked here, never asked for, so without an earlier grant the
        // screen works without a selfie.
        if (withIncentive &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        ) {
            startCamera(findViewById(R.id.coSelfiePreview))
        }

        findViewById<Button>(R.id.coReadingDone).setOnClickListener {
            // An empty or unreadable entry leaves the screen open.
            val reading = findViewById<EditText>(R.id.coReadingInput).text.toString().toFloatOrNull()
                ?: return@setOnClickListener
            // Copied to a local so the null check and the capture use the same value.
            val capture = imageCapture
            if (capture == null) {
                finishWithReading(reading, null)
            } else {
                takeSelfie(capture, reading)
            }
        }
    }

    private fun startCamera(previewView: PreviewView) {
        val providerFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main thread once the provider is ready, which may be after Done
        // was tapped; until then imageCapture is null and the reading is returned without a
        // selfie.
        providerFuture.addListener({
            try {
                val preview = Preview.Builder().build().also { it.setSurfaceProvider(previewView.surfaceProvider) }
                val capture = ImageCapture.Builder().build()
                // Binding to this activity's lifecycle makes CameraX start and stop the camera
                // along with the screen.
                providerFuture.get().bindToLifecycle(this, CameraSelector.DEFAULT_FRONT_CAMERA, preview, capture)
                // Set only after binding succeeded, so takeSelfie is only called with a bound use
                // case.
                imageCapture = capture
            } catch (e: Exception) {
                // Without a camera the reading is still taken, only without the selfie.
                Logger.logError(e)
            }
        }, ContextCompat.getMainExecutor(this))
    }

    private fun takeSelfie(capture: ImageCapture, reading: Float) {
        // The current time in milliseconds keeps each selfie's file name distinct from earlier
        // ones.
        val file = File(cacheDir, "co_selfie_${System.currentTimeMillis()}.jpg")
        capture.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                // Both callbacks run on the main executor given above, so finishing the activity
                // from them happens on the UI thread.
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    finishWithReading(reading, file)
                }

                // A failed capture still returns the reading, only without a selfie path; the
                // exception is passed to Logger.logError.
                override fun onError(exception: ImageCaptureException) {
                    Logger.logError(exception)
                    finishWithReading(reading, null)
                }
            }
        )
    }

    private fun finishWithReading(reading: Float, selfie: File?) {
        val data = Intent().putExtra(KEY_READING, reading)
        // With no file the path extra is left out altogether, so callers find it missing rather
        // than empty.
        selfie?.let { data.putExtra(KEY_SELFIE_PATH, it.absolutePath) }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    companion object {
        private const val KEY_WITH_INCENTIVE = "withIncentive"
        private const val KEY_HAS_BLUETOOTH = "hasBluetooth"
        const val KEY_READING = "co_reading"
        const val KEY_SELFIE_PATH = "selfie_path"

        fun createIntent(context: Context, withIncentive: Boolean, hasBluetooth: Boolean): Intent =
            Intent(context, COReadingActivity::class.java)
                .putExtra(KEY_WITH_INCENTIVE, withIncentive)
                .putExtra(KEY_HAS_BLUETOOTH, hasBluetooth)
    }
}
