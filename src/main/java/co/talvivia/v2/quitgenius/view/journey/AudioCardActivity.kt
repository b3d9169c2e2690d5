/*
 * Plays a card's audio in an expanded card screen, using a local copy when one is on disk and
 * otherwise downloading it first behind a progress dialog. The activity registers itself as a
 * multimedia callback. When playback is ready it logs an analytics event, and when playback ends
 * it completes the exercise through the view model. The view model is set in onCreate before
 * playback or a download starts, and the callback is removed in onDestroy.
 */
package co.talvivia.v2.quitgenius.view.journey

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import dordalin.AudioCardCallback
import app.databinding.PlayerControlsBinding
import app.download.FileDownloader
import app.download.NetworkMonitor
import app.exercise.card.ExerciseCardViewModel
import app.injection.ActivityInjector
import app.service.AnalyticsTracker.AnalyticsEvent
import app.service.DownloadHelper
import app.service.MultimediaService.MultimediaCallback
import co.talvivia.v2.quitgenius.R
import javax.inject.Inject

class AudioCardActivity : ExpandedBaseCardActivity(), MultimediaCallback {
    @Inject
    lateinit var networkUtility: NetworkMonitor

    @Inject
    lateinit var downloaderService: DownloadHelper

    lateinit var viewModel: ExerciseCardViewModel

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Logs the PlayAudio event with the card's title and media URL, each replaced by an empty
     * string when the card or the field is null.
     */
    override fun onReady() {
        viewModel.apply {
            analytics.logEvent(
                AnalyticsEvent.PlayAudio, mapOf(
                    "Title" to card?.title.orEmpty(),
                    "File" to card?.mediaUrl.orEmpty(),
                )
            )
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<PlayerControlsBinding>(
            this,
            R.layout.activity_expanded_card_audio
        )
        viewModel = ExerciseCardViewModel(this, card)
        binding.playerModel = viewModel
        multimediaService.bindPlayerView(binding.playerControl)
        // Registered before playback starts or a download begins, so events from the multimedia
        // service reach this screen and its onReady and onEnded.
        multimediaService.addCallback(this)
        val url = card?.mediaUrl
        if (FileDownloader.getDownloadFile(this, url).exists()) {
            multimediaService.playFile(this, url)
        } else if (url != null) {
            dialogUtils.showProgressDialog(this)
            FileDownloader.downloadFile(
                this,
                url,
                networkUtility,
                downloaderService,
                AudioCardCallback(this, url),
                FileDownloader.DefaultStatFsProvider()
            )
        }
    }

    override fun onDestroy() {
        multimediaService.removeCallback(this)
        super.onDestroy()
    }

    override fun onEnded() {
        viewModel.completeAudioExercise()
    }

    override fun inject(quitGeniusComponent: ActivityInjector) {
        quitGeniusComponent.injectAudioCard(this)
    }
}
