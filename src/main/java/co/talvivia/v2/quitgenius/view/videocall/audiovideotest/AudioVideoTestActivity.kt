/*
 * Checks on creation whether both camera and microphone permissions are held. If they are, it
 * starts the front camera preview at once; otherwise it asks for both. The permission result sets
 * the view model's videoEnabled flag and decides whether the preview starts. An OpenSettings event
 * from the view model opens this app's system details page, and every other event goes to
 * handleEvent.
 */
package co.talvivia.v2.quitgenius.view.videocall.audiovideotest

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import app.databinding.AudioVideoTestBinding
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.videocall.audiovideotest.AudioVideoTestViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lets the member check camera and microphone before a call: asks for the permissions and shows
 * the front camera preview.
 */
@AndroidEntryPoint
class AudioVideoTestActivity : Hilt_AudioVideoTestActivity() {
    private val binding: AudioVideoTestBinding by viewBinding(R.layout.activity_audio_video_test)
    private val viewModel by viewModels<AudioVideoTestViewModel>()

    /**
     * Registered while the activity is being constructed, as registerForActivityResult requires it
     * to be before the activity starts. all() over the result map means one refusal counts as not
     * granted; for example, camera granted but microphone denied leaves video disabled and no
     * preview.
     */
    private val permissionRequest = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
        val granted = results.values.all { it }
        viewModel.videoEnabled.set(granted)
        if (granted) startPreview()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        viewModel.events.observe(this, ::eventReceived)
        if (PERMISSIONS.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }) {
            startPreview()
        } else {
            permissionRequest.launch(PERMISSIONS)
        }
    }

    override fun eventReceived(event: ViewModelEvent) {
        when (event) {
            AudioVideoTestViewModel.Event.OpenSettings -> startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
            )
            else -> handleEvent(event)
        }
    }

    /**
     * The camera provider arrives asynchronously. Its listener runs on the main executor, attaches
     * a preview to the layout's cameraPreview surface and binds it to this activity's lifecycle,
     * so the camera is released when that lifecycle ends.
     */
    private fun startPreview() {
        val providerFuture = ProcessCameraProvider.getInstance(this)
        providerFuture.addListener({
            val preview = Preview.Builder().build().also { it.setSurfaceProvider(binding.cameraPreview.surfaceProvider) }
            providerFuture.get().bindToLifecycle(this, CameraSelector.DEFAULT_FRONT_CAMERA, preview)
        }, ContextCompat.getMainExecutor(this))
    }

    companion object {
        @JvmField
        val PERMISSIONS = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }
}
