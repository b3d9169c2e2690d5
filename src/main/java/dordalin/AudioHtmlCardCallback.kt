/*
 * Reports a networking request's result back to AudioHtmlCardActivity. Both branches dismiss the
 * progress dialog first. Success then plays the audio at the URL given at construction. Failure
 * shows the throwable's possibly null message in a dialog titled with the error caption.
 */
package dordalin

import app.download.DialogUtils
import app.service.NetworkingService
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.view.journey.AudioHtmlCardActivity
import logging.Logger

class AudioHtmlCardCallback(aACompat : AudioHtmlCardActivity, audioUrl: String) : NetworkingService.NetworkingCallback {
    private val _activity = aACompat
    private val _audioUrl = audioUrl

    override fun onError(throwable: Throwable) {

        try {
            _activity.dialogUtils.dismissProgressDialog();

            DialogUtils.showMessageDialog(_activity, throwable.message, _activity.getString(R.string.errorCaption));


        } catch (e: java.lang.Exception) {
            Logger.logException(e)
        }
    }

    override fun onSuccess() {
        // Exceptions from the dialog or playback are only logged, so a failure here does not reach
        // the caller.
        try{
            _activity.dialogUtils.dismissProgressDialog();

            _activity.multimediaService.playFile(_activity, _audioUrl);

        }catch (e: java.lang.Exception) {
            Logger.logException(e);
        }
    }
}
