/*
 * Finishes a toolbox audio download: on success it hides the loading indicator and plays the file
 * through the view model's multimedia service, otherwise it posts Failed with the error message.
 */
package co.talvivia.v2.quitgenius.modelview.toolbox

import app.service.NetworkingService
import app.mvvm.BaseViewModel2

class AudioDownloadCallback(private val viewModel: ToolboxPlayAudioViewModel, val fileName: String): NetworkingService.NetworkingCallback {

    override fun onSuccess() {

        viewModel.sendEvent(BaseViewModel2.Event.HideLoading)
        viewModel.multimediaService.playFile(viewModel.context, fileName)
    }


    override fun onError(throwable: Throwable) {
        viewModel.postEvent(ToolboxPlayAudioViewModel.PlayAudioState.Failed(throwable.message))
    }
}
