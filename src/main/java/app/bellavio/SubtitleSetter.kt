/*
 * Builds the care update subtitle from the user and writes it to the view model's input field.
 */
package app.bellavio

import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.user.User
import co.talvivia.v2.quitgenius.view.bellavio.BellaVioViewModel

class SubtitleSetter(private val viewModel: BellaVioViewModel) {

    fun set(user: User) {
        val quitCoachType = user.quitCoachType
        // With a coach type, the specific template gets name, coach type and coach; otherwise only
        // the name goes into the generic one.
        if (quitCoachType != null) {
            viewModel.input.set(
                viewModel.context.getString(
                    R.string.care_update_subtitle_specific,
                    user.name,
                    quitCoachType,
                    user.quitCoach
                )
            )
        } else {
            viewModel.input.set(
                viewModel.context.getString(
                    R.string.care_update_subtitle_generic,
                    user.name
                )
            )
        }
    }
}
