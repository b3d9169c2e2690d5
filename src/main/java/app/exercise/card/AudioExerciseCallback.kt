/*
 * Reacts to a networking call for an audio exercise. On success it plays the file named by arg
 * through the view model's preferences; on failure it shows an error dialog with the throwable's
 * message. Exceptions in either path are logged rather than passed on.
 */
package app.exercise.card

import app.download.DialogUtils
import app.service.NetworkingService
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.exercise.AudioExerciseViewModel
import logging.Logger

class AudioExerciseCallback(
        private val viewModel: AudioExerciseViewModel,
        private val arg: String
) : NetworkingService.NetworkingCallback {
    override fun onSuccess() {
        try {
            viewModel.preferences.playFile(viewModel.activity, arg)
        } catch (e: Exception) {
            Logger.exception(e)
        }
    }

    override fun onError(throwable: Throwable) {
        try {
            DialogUtils.showMessageDialog(
                    viewModel.activity,
                    throwable.message,
                    viewModel.activity.getString(R.string.errorCaption)
            )
        } catch (e: Exception) {
            Logger.exception(e)
        }
    }
}
