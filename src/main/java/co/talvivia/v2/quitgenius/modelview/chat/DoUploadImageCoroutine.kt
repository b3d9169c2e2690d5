/*
 * Runs an image-upload step for ImagePreviewViewModel: it sets the button-clicked state on the IO
 * dispatcher, then returns the view model to Idle and sends ShowImage only when a download URL
 * came back.
 */
package co.talvivia.v2.quitgenius.modelview.chat

import app.mvvm.BaseViewModel2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Image Upload Coroutine
 */
class DoUploadImageCoroutine (
    private val viewModel : ImagePreviewViewModel
) {

    suspend operator fun invoke() {
        val downloadUrl: String? = withContext(Dispatchers.IO) {
            viewModel.setState(BaseViewModel2.ViewState.ButtonClickedEvent)
            null
        }

        viewModel.setState(BaseViewModel2.ViewState.Idle)
        downloadUrl?.let {
            viewModel.sendEvent(ImagePreviewViewModel.ImageState.ShowImage(it))
        }
    }
}
