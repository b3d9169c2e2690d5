/*
 * Shows a card's HTML page in a web view alongside an audio player. The page is read from a
 * downloaded file when one exists, otherwise loaded from the card's remote HTML URL. The audio is
 * played from disk, or downloaded first behind a progress dialog. After clearing the service's
 * other callbacks, the activity logs playback start and completion and marks the card complete
 * when the audio ends. On destroy it releases the shared multimedia service before unregistering
 * itself.
 */
package co.talvivia.v2.quitgenius.view.journey

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import dordalin.AudioHtmlCardCallback
import dordalin.HtmlCardWebViewClient
import app.databinding.WebPlayerBinding
import app.download.FileDownloader
import app.download.FileDownloader.DefaultStatFsProvider
import app.download.NetworkMonitor
import app.exercise.card.SimpleCardViewModel
import app.injection.ActivityInjector
import app.service.AnalyticsTracker.AnalyticsEvent
import app.service.DownloadHelper
import app.service.MultimediaService.MultimediaCallback
import co.talvivia.v2.quitgenius.R
import javax.inject.Inject

class AudioHtmlCardActivity : ExpandedBaseCardActivity(), MultimediaCallback {
    @Inject
    lateinit var networkUtility: NetworkMonitor

    @Inject
    lateinit var downloaderService: DownloadHelper

    lateinit var viewModel: SimpleCardViewModel

    companion object {
        const val INITIAL_INDEX = 0
    }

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

    /**
     * Logs AudioCompleted with the card title, then completes the card through the view model.
     */
    override fun onEnded() {
        viewModel.apply {
            analytics.logEvent(
                AnalyticsEvent.AudioCompleted, mapOf(
                    "Title" to card?.title.orEmpty()
                )
            )
            completeCard()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<WebPlayerBinding>(
            this,
            R.layout.activity_card_audio_html
        )
        viewModel = SimpleCardViewModel(this, card)
        binding.viewModel = viewModel
        val packageName = applicationInfo.packageName
        val file = FileDownloader.getDownloadFile(this, card.htmlUrl)
        // Set before either load call, so the client also handles the first page load.
        binding.webView.setWebViewClient(HtmlCardWebViewClient(binding))
        if (file.exists()) {
            val html = FileDownloader.readAsHtml(file)
            // The package name serves as both the base URL and the history URL, so relative links
            // in the stored HTML resolve against it.
            binding.webView.loadDataWithBaseURL(
                packageName,
                html,
                "text/html",
                null,
                packageName
            )
        } else {
            // When the card has no HTML URL and no local file exists, the web view stays empty.
            card.htmlUrl?.let { binding.webView.loadUrl(it) }
        }
        multimediaService.bindPlayerView(binding.playerControl)
        // Drop callbacks still registered by other screens before adding this one
        synchronized(multimediaService) {
            // Locking on the service only shuts out other code that synchronizes on that same
            // object.
            multimediaService.callbacks.clear()
        }
        multimediaService.addCallback(this)
        val url = card.mediaUrl
        if (FileDownloader.getDownloadFile(this, url).exists()) {
            multimediaService.playFile(this, url)
        } else if (url != null) {
            dialogUtils.showProgressDialog(this)
            FileDownloader.downloadFile(
                this,
                url,
                networkUtility,
                downloaderService,
                AudioHtmlCardCallback(this, url),
                DefaultStatFsProvider()
            )
        }
    }

    override fun onDestroy() {
        multimediaService.apply {
            release()
            removeCallback(this@AudioHtmlCardActivity)
        }
        super.onDestroy()
    }

    override fun inject(quitGeniusComponent: ActivityInjector) {
        quitGeniusComponent.injectAudioHtmlCard(this)
    }
}
