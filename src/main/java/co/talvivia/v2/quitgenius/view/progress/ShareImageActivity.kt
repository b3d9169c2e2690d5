/*
 * Shows an image with a text and lets the user share the image file or close the screen. The text
 * and the image path arrive as intent extras under the companion keys. They feed an
 * ImageButtonModel that is bound to the layout, and the model's events come back to eventReceived.
 * Any exception during setup is logged instead of ending the activity.
 */
package co.talvivia.v2.quitgenius.view.progress

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import co.talvivia.v2.quitgenius.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ImageButtonsBinding
import java.io.File
import logging.Logger
import app.title.ImageButtonModel
import app.mvvm.ViewModelEvent
import app.ui.ActivityViewModels
import androidx.core.content.ContextCompat
import app.download.ShareHelper
import app.ui.ImageFileLoader
import app.ui.ColorUtils

@AndroidEntryPoint
class ShareImageActivity : Hilt_ShareImageActivity() {

    /**
     * Callers put both extras as Strings. A missing extra is read as null rather than failing.
     */
    companion object {
        const val EXTRA_TEXT = "text"
        const val EXTRA_IMAGE_PATH = "imagePath"
    }

    private lateinit var viewModel: ImageButtonModel

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            ColorUtils.applyStatusBarColor(window, ContextCompat.getColor(this, R.color.colorBackgroundWhite))
            val text = intent.extras?.getString(EXTRA_TEXT)
            val imagePath = intent.extras?.getString(EXTRA_IMAGE_PATH)
            val mainBinding = DataBindingUtil.setContentView<ImageButtonsBinding>(
                this, R.layout.activity_share_image
            )
            // The circular preview is loaded only when a path was passed. Otherwise the image view
            // stays as the layout sets it.
            imagePath?.let {
                ImageFileLoader.loadCircle(File(it), mainBinding.secondImage)
            }
            viewModel = ImageButtonModel(text, imagePath, ActivityViewModels.from(this))
            mainBinding.model = viewModel
            viewModel.events.observe(this, ::eventReceived)
        } catch (ex: Exception) {
            Logger.log(ex)
        }
    }

    override fun eventReceived(event: ViewModelEvent) {
        // Every event must be a ProgressAction, because the cast throws for any other type.
        when (event as ImageButtonModel.ProgressAction) {
            is ImageButtonModel.ProgressAction.CloseAction -> finish()
            is ImageButtonModel.ProgressAction.ShareAction -> {
                // Without an image path there is nothing to share; File cannot be built from a null path.
                viewModel.filePath?.let { ShareHelper.shareFile(this, File(it), viewModel.title) }
            }
            else -> {}
        }
    }
}
