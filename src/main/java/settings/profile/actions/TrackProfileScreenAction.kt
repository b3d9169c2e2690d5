/*
 * Submits a rating event labelled "Profile", with true as its flag, through the view model's
 * rateAppUseCase.
 */
package settings.profile.actions

import co.talvivia.v2.quitgenius.view.settings.profile.ProfileViewModel
import app.push.RatingSubmitUseCase

internal class TrackProfileScreenAction(
    private val model: ProfileViewModel
) : () -> Unit {
    override fun invoke() {
        model.rateAppUseCase.submitRating(RatingSubmitUseCase.RatingParams("Profile", true))
    }
}
