/*
 * Hosts a Compose screen inside a Hilt-injected fragment and keeps helpers for leaving it: a
 * deep-link navigation to a URI read from a string resource, a waiting-room launch through
 * legacyNavigator, a back step that notifies MainActivity, and a text share through the system
 * chooser. onCreateView returns a ComposeView whose content is ComposeContent. The lateinit fields
 * are filled by Hilt when the fragment attaches, so reading them any earlier throws.
 */
package ai.talvivia.pelago.feature.careconnect.presentation

import L2.l2_2

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.core.net.toUri
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.view.main.MainActivity

import dagger.hilt.android.AndroidEntryPoint

import executor.ExecutorProvider

import javax.inject.Inject

import navigation.LegacyNavigator

import routes.CareConnectRoute

import session.SessionStore

import share.ShareIntents

import util.hostActivity

@AndroidEntryPoint
class CareConnectFragment : Hilt_CareConnectFragment() {
    @Inject
    lateinit var navigator: SessionStore

    @Inject
    lateinit var legacyNavigator: LegacyNavigator

    @Inject
    lateinit var viewModelFactory: ExecutorProvider

    /**
     * The view is built in code rather than inflated from a layout, so no XML holds this screen.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(l2_2.b)
            setContent {
                ComposeContent()
            }
        }

    @Composable
    private fun ComposeContent() {
        LaunchedEffect(Unit) {
        }
    }

    private fun navigateToUri() {
        // The study_url string must match a deep link declared in the navigation graph, or
        // navigate throws IllegalArgumentException.
        val uri = getString(R.string.study_url).toUri()
        val request = NavDeepLinkRequest.Builder.fromUri(uri).build()
        val options = NavOptions.Builder()
            .setEnterAnim(R.anim.nav_default_enter_anim)
            .setExitAnim(R.anim.nav_default_enter_anim)
            .setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
            .setPopExitAnim(R.anim.nav_default_pop_exit_anim)
            .build()
        findNavController().navigate(request, options)
    }

    private fun openWaitingRoom(documentID: Int) {
        // requireActivity throws IllegalStateException when the fragment is detached, so call this
        // only while attached.
        legacyNavigator.openWaitingRoom(requireActivity(), documentID)
    }

    // Goes back and tells the host activity when the user leaves the top level of the care connect graph.
    private fun navigateBack(navController: NavController) {
        // A type-safe route is keyed by the serial name of its serializable class, so this string
        // identifies the care connect graph.
        val graphRoute = CareConnectRoute.Graph.serializer().descriptor.serialName
        // Read before the controller call below, so the check reflects the screen being left.
        val wasInGraph = navController.currentDestination?.parent?.route == graphRoute
        navController.g()
        // If hostActivity() returns null, no callback runs; a non-null host that is not a
        // MainActivity makes the cast throw.
        if (wasInGraph) {
            (hostActivity() as MainActivity?)?.onCareConnectExited()
        }
    }

    private fun shareApp() {
        val shareText = getString(R.string.care_context_share)
        val title = getString(R.string.care_context_share_title)
        // Wrapping the intent in a chooser makes the system show an app picker with this title.
        val shareIntent = Intent.createChooser(ShareIntents.textIntent(shareText), title)
        requireContext().startActivity(shareIntent)
    }

    companion object
}
