/*
 * Builds the WebView for AndroidView's factory with JavaScript turned on. The given client is
 * registered through FullStory's FS.setWebViewClient rather than set directly.
 */
package co.talvivia.v2.quitgenius.view.belnenex.appointment

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient

import com.fullstory.FS

class CreateWebView(
    private val client: WebViewClient
) : (Context) -> WebView {
    override fun invoke(context: Context): WebView = WebView(context).apply {
        settings.javaScriptEnabled = true
        FS.setWebViewClient(this, client)
    }
}
