/*
 * Shows WebViewContent in a Fragment by hosting Compose inside a ComposeView, with the target URL
 * taken from the fragment's arguments.
 */
package co.talvivia.v2.quitgenius.feature.webview.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebViewFragment: Fragment() {

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // If the arguments bundle or its "url" key is missing, an empty string is passed on
        // instead of failing.
        val url = arguments?.getString("url") ?: ""
        // The view is rebuilt on each onCreateView call.
        return ComposeView(requireContext()).apply {
            setContent {
                WebViewContent(url = url)
            }
        }
    }
}
