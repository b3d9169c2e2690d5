/*
 * Pairs each booking call-to-action kind with a fixed title and description string resource.
 */
package ai.talvivia.pelago.feature.careconnect.presentation.screen.main.model

import androidx.annotation.StringRes

enum class BookAppointmentCtaType(
    @StringRes val title: Int,
    @StringRes val description: Int
) {
    Welcome(2132017521, 2132017520),
    Followup(2132017497, 2132017496)
}
