/*
 * Places a WebView in Compose at full size. The factory builds it once with JavaScript on, and
 * update loads url after creation and again on any recomposition with a different url.
 */
package co.talvivia.v2.quitgenius.feature.webview.presentation

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Shows the page at url in a full-screen web view; links open inside it.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebViewContent(url: String) {
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                // A plain WebViewClient keeps link navigation inside this view instead of handing
                // it to another app.
                webViewClient = WebViewClient()
            }
        },
        update = { it.loadUrl(url) },
    )
}
