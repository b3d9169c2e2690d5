/*
 * Watches WebView navigations for a confirmation URL. A match calls onConfirmed and cancels the
 * load. Null requests and all other URLs keep the default handling.
 */
package appointment2

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class NylasConfirmationWebViewClient(
    val onConfirmed: () -> Unit,
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?,
    ): Boolean {
        val requestUrl = request?.url?.toString() ?: return super.shouldOverrideUrlLoading(view, request)

        return when {
            // This is a substring match, so the marker may sit anywhere in the URL, including the
            // query.
            requestUrl.contains("nylas-confirmation") -> {
                onConfirmed()
                true
            }
            else -> {
                super.shouldOverrideUrlLoading(view, request)
            }
        }
    }
}
