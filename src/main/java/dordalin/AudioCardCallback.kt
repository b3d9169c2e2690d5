/*
 * Handles the outcome of a networking request made for AudioCardActivity. Either outcome first
 * dismisses the activity's progress dialog. On success it plays the stored audio URL through the
 * activity's multimedia service. On error it shows the throwable's message, which may be null,
 * under the error caption.
 */
package dordalin

import app.download.DialogUtils
import app.service.NetworkingService
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.view.journey.AudioCardActivity
import logging.Logger

class AudioCardCallback(aACompat : AudioCardActivity, audioUrl: String) : NetworkingService.NetworkingCallback {
    private val _activity = aACompat
    private val _audioUrl = audioUrl

    override fun onError(throwable: Throwable) {

        // Exceptions raised while updating the UI are logged rather than thrown back to the
        // networking caller.
        try {
            _activity.dialogUtils.dismissProgressDialog();

            DialogUtils.showMessageDialog(_activity, throwable.message, _activity.getString(R.string.errorCaption));


        } catch (e: java.lang.Exception) {
            Logger.logException(e)
        }
    }

    override fun onSuccess() {
        try{
            _activity.dialogUtils.dismissProgressDialog();

            _activity.multimediaService.playFile(_activity, _audioUrl);

        }catch (e: java.lang.Exception) {
            Logger.logException(e);
        }
    }
}
