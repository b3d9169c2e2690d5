/*
 * Shows an image picked elsewhere and hands its URL back to the caller. The content Uri arrives in
 * the "imageUri" extra and is decoded through MediaStore into the preview view. The view model
 * then drives the outcome through ImageState events. ShowImage returns the state's url as the
 * "imageUrl" result with RESULT_OK, and EmptyImage goes back without setting a result.
 */
package co.talvivia.v2.quitgenius.view.chat

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.viewModels
import app.databinding.ImagePreviewBinding
import app.ui.ColorUtils
import app.mvvm.ViewModelEvent
import androidx.core.content.ContextCompat
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.chat.ImagePreviewViewModel
import dagger.hilt.android.AndroidEntryPoint
import logging.Logger

@AndroidEntryPoint
class ImagePreviewActivity : Hilt_ImagePreviewActivity() {

    /**
     * The layout is inflated lazily on first access, so finishing early for a missing Uri never
     * sets any content view.
     */
    private val viewBinding: ImagePreviewBinding by lazy { androidx.databinding.DataBindingUtil.setContentView<ImagePreviewBinding>(this, R.layout.activity_image_preview) }
    private val viewModel: ImagePreviewViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ColorUtils.applyStatusBarColor(window, ContextCompat.getColor(this, R.color.palette_black))

        val extras = intent.extras
        val imageUrl = extras?.getParcelable<Uri>("imageUri")
        if (imageUrl == null) {
            finish()
            return
        }

        viewBinding.viewModel = viewModel

        // Events are observed before decoding, so a decode failure that finishes the activity
        // still happens after the subscription is in place.
        viewModel.events.observe(this, this::eventReceived)

        try {
            // Any failure to open or decode the Uri is logged, and the activity closes without a
            // result.
            val bitmap: Bitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageUrl)
            viewBinding.previewImage.setImageBitmap(bitmap)
        } catch (e: Exception) {
            Logger.error(e)
            finish()
        }
    }

    override fun eventReceived(event: ViewModelEvent) {
        // Every event is cast to ImageState, so any other event type would throw
        // ClassCastException.
        when (val state = event as ImagePreviewViewModel.ImageState) {
            is ImagePreviewViewModel.ImageState.ShowImage -> {
                val resultIntent = Intent()
                resultIntent.putExtra("imageUrl", state.url)
                setResult(RESULT_OK, resultIntent)
                finish()
            }
            ImagePreviewViewModel.ImageState.EmptyImage -> {
                onBackPressed()
            }
        }
    }

    companion object {
    }
}
