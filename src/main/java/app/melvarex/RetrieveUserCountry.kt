/*
 * Suspending extension that reads the business user's country, then either marks the order screen
 * ready with a starting quantity or posts an error.
 */
package app.melvarex

import app.mvvm.BaseViewModel2
import co.talvivia.v2.quitgenius.modelview.medication.nrt.MedicationOrderViewModel
import app.usecase.NoParams

internal suspend fun MedicationOrderViewModel.retrieveUserCountry() {
    val countryCode = getBusinessUserInfoUseCase(NoParams)?.country
    // A null user info or null country falls to the else branch, as does any code other than GB or
    // US.
    when (countryCode) {
        "GB" -> {
            postState(BaseViewModel2.ViewState.Ready)
            // State is posted before the quantity is set; GB gets 2 here and US gets 4 below.
            quantity.set(2)
        }
        "US" -> {
            postState(BaseViewModel2.ViewState.Ready)
            quantity.set(4)
        }
        else -> {
            postState(BaseViewModel2.ViewState.Error("Couldn't retrieve country. Please contact support@vendor.example"))
        }
    }
}
