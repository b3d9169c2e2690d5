/*
 * Asks the view model's daily check-in use case whether the prompt is due for the opioids
 * substance, then emits the answer on the view model's event flow. It suspends until the use case
 * returns and the flow accepts the value.
 */
package app.di.opioids

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.checkin.DailyCheckInPromptUseCase
import co.talvivia.v2.quitgenius.model.user.Addiction
import co.talvivia.v2.quitgenius.view.home.opioids.OpioidsHomeViewModel

/**
 * Works out again whether the daily check-in task is shown and publishes it to the home stream.
 */
suspend fun DataStore<Preferences>.refreshHomeCoroutine(model: OpioidsHomeViewModel) {
    val showCheckIn = model.dailyCheckInPromptUseCase.get(
        DailyCheckInPromptUseCase.Params(Addiction.Opioids.substance)
    )
    model.eventFlow.emit(showCheckIn)
}
