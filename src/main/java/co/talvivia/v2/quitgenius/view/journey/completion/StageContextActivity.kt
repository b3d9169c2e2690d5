/*
 * Shows stage context content in a web view, driven by events from StageContextViewModel: Close
 * finishes the screen and OpenUrl loads the given address. When FileDownloader already holds a
 * local copy for that URL, the file is read as HTML and loaded from memory; otherwise the web view
 * fetches the URL itself. Both paths register the web view with FS.trackWebView before loading.
 */
package co.talvivia.v2.quitgenius.view.journey.completion

import app.mvvm.ViewModelEvent
import android.os.Bundle
import androidx.activity.viewModels
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.journey.completion.StageContextViewModel
import com.fullstory.FS
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.StageContextBinding
import app.download.FileDownloader

@AndroidEntryPoint
class StageContextActivity : Hilt_StageContextActivity() {

    companion object {}

    private val viewBinding: StageContextBinding by dataBinding(R.layout.activity_stage_context)
    private val viewModel: StageContextViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.viewModel = viewModel
        viewModel.events.observe(this) { event -> eventReceived(event) }
    }

    override fun eventReceived(event: ViewModelEvent) {
        when (val stageEvent = event as StageContextViewModel.Event) {
            StageContextViewModel.Event.Close -> finish()
            is StageContextViewModel.Event.OpenUrl -> {
                // The package name serves as both the base URL and the history URL for locally
                // loaded HTML, so relative links in the file resolve against it.
                val baseUrl = this.applicationInfo.packageName
                val downloadFile = FileDownloader.getDownloadFile(this, stageEvent.url)

                if (downloadFile.exists()) {
                    val htmlString = FileDownloader.readAsHtml(downloadFile)

                    viewBinding.webView.apply {
                        FS.trackWebView(this)
                        loadDataWithBaseURL(baseUrl, htmlString, "text/html", null, baseUrl)
                    }
                } else {
                    viewBinding.webView.apply {
                        FS.trackWebView(this)
                        loadUrl(stageEvent.url)
                    }
                }
            }
        }
    }

}
