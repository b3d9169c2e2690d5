/*
 * Once the web view finishes loading a page, hides the binding's loading view and shows its
 * content view in its place.
 */
package dordalin

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import app.databinding.WebPlayerBinding

class HtmlCardWebViewClient(binder:WebPlayerBinding) : WebViewClient() {
    private val _binder = binder
    override fun onPageFinished(view: WebView, url: String) {
        _binder.loadingView.visibility = View.GONE;
        _binder.contentView.visibility = View.VISIBLE;

    }
}
