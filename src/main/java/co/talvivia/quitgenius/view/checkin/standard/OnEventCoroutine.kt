/*
 * Carries out one view model event. A confirmation event opens the confirmation screen with the
 * streak content in a bundle. A success event posts an "addHistoricCheckIn" result to the parent
 * fragment manager, then goes back. onDone runs after either branch, so a caller can pass
 * ClearEventFunction to keep a handled event from running again.
 */
package co.talvivia.quitgenius.view.checkin.standard

import ai.talvivia.common.base.QGFragment
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import co.talvivia.v2.quitgenius.R
import app.navigation.navigateTo

suspend fun onEventCoroutine(
    it: CheckInInputViewModel.Event,
    navController: NavController,
    fragment: QGFragment,
    onDone: () -> Unit,
) {
    when (it) {
        is CheckInInputViewModel.Event.NavigateToConfirmation -> {
            navController.navigateTo(
                R.id.navigate_to_check_in_confirmation,
                bundleOf(
                    "abstained" to it.abstained,
                    "count" to it.content.streakLength,
                    "heading" to it.content.heading,
                    "message" to it.content.message
                )
            )
        }

        is CheckInInputViewModel.Event.CheckInSuccessful -> {
            // The parent fragment manager keeps the result under this key, and the bundle carries
            // the success flag, the date in milliseconds and the units, which may be null.
            fragment.parentFragmentManager.setFragmentResult(
                "addHistoricCheckIn",
                bundleOf(
                    "success" to true,
                    "date" to it.date,
                    "value" to it.units
                )
            )
            // The result is set before leaving, so it is already stored when this screen is
            // popped.
            navController.navigateUp()
        }
    }
    // This runs only when the navigation calls above return normally; an exception skips it.
    onDone()
}
