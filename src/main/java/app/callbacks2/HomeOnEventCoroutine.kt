/*
 * Turns a home splash event into navigation, then calls onComplete. A clear event opens check-in
 * input with DateFormatter.now()'s time and origin "HomeSplash". A check-in event navigates home
 * first, then to the check-in confirmation with the streak length, heading and message. Any other
 * event causes no navigation.
 */
package app.callbacks2

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.ui.DateFormatter
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.view.home.shared.HomeFragment
import co.talvivia.v2.quitgenius.view.home.shared.splash.HomeSplashViewModel

internal fun HomeFragment.onEventCoroutine(state: HomeSplashViewModel.HomeSplashEvent, onComplete: () -> Unit) {
    if(state is HomeSplashViewModel.HomeSplashEvent.ClearEvent) {
        findNavController().navigate(
            R.id.navigate_to_check_in_input, bundleOf(
                "date" to DateFormatter.now().time,
                "startedFrom" to "HomeSplash"
            )
        )
    } else if(state is HomeSplashViewModel.HomeSplashEvent.CheckInEvent) {
        findNavController().navigate(
            R.id.navigate_to_home
        )
        val content = state.content
        findNavController().navigate(
            R.id.navigate_to_check_in_confirmation, bundleOf(
                "abstained" to state.shouldNavigate,
                "count" to content.streakLength,
                "heading" to content.heading,
                "message" to content.message
            )
        )
    }
    // This runs for every event type, including those that cause no navigation.
    onComplete()
}
