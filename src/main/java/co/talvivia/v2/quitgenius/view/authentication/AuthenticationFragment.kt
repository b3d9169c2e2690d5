/*
 * Shows the authentication screen as Compose content inside a fragment, and colours the status bar
 * from a colour resource when the fragment is created.
 */
package co.talvivia.v2.quitgenius.view.authentication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import co.talvivia.v2.quitgenius.R
import app.ui.theme.PelagoTheme as AppTheme
import statusbar.StatusBarUtils

class AuthenticationFragment : Hilt_AuthenticationFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity window can be reached here because onCreate runs only after the fragment is
        // attached.
        val window = requireActivity().window
        val color = ContextCompat.getColor(requireContext(), R.color.dynamicPrimaryIPad)
        StatusBarUtils.setStatusBarColor(window, color)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new ComposeView is built on each view creation, so the screen composes afresh whenever
        // the view is recreated.
        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's lifecycle is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    AuthenticationScreen()
                }
            }
        }
    }
}
