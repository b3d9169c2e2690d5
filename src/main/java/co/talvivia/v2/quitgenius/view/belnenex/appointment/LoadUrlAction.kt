/*
 * AndroidView update step that registers the WebView for FullStory tracking and then loads the
 * URL.
 */
package co.talvivia.v2.quitgenius.view.belnenex.appointment

import android.webkit.WebView

import com.fullstory.FS

class LoadUrlAction(
    private val url: String
) : (WebView) -> Unit {
    override fun invoke(webView: WebView) {
        FS.trackWebView(webView)
        webView.loadUrl(url)
    }
}
