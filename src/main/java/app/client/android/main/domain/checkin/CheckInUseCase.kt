/*
 * Holds no state and no logic; only the nested Result values are declared here.
 */
package app.client.android.main.domain.checkin

import javax.inject.Inject

/**
 * The smoking check-in card of the home screen; [Result] names the card each check-in leads to.
 */
class CheckInUseCase @Inject constructor() {
    enum class Result { Normal, Generic, Milestone, Badge }
}
