/*
 * Shows the cannabis stats info screen in Compose inside a fragment, logs the same page event as
 * the alcohol screen, and closes by popping the navigation back stack. The Compose content is
 * built in onCreateView, and the analytics call follows in onViewCreated once the view exists.
 */
package co.talvivia.v2.quitgenius.view.insights.stats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import app.checkin.stats.StatsSurface
import app.service.AnalyticsTracker
import app.ui.theme.PelagoTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CannabisStatsInfoFragment : Hilt_CannabisStatsInfoFragment() {

    @Inject
    lateinit var analyticsService: AnalyticsTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment view's lifecycle is destroyed, rather
            // than when the view detaches from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PelagoTheme {
                    CannabisStatsContent()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsService.logPage(AnalyticsTracker.AnalyticsPage.CheckInStatsMoreInfo)
    }

    @Composable
    private fun CannabisStatsContent() {
        // The lambda passed to StatsSurface pops this fragment off the back stack whenever it is
        // called.
        StatsSurface { findNavController().popBackStack() }
    }
}
