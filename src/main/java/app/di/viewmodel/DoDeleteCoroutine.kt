/*
 * Deletes the selected money goal. When a selection id exists, it sends a click event, runs the
 * repository delete on the IO dispatcher and then sends a loading-finished event; with no
 * selection it does nothing.
 */
package app.di.viewmodel

import app.mvvm.BaseViewModel2
import co.talvivia.v2.quitgenius.modelview.progress.MoneyGoalsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun doDelete(model: MoneyGoalsViewModel) {
    val id: Int? = model.selectedGoalId?.toInt()
    if (id != null) {
        model.sendEvent(BaseViewModel2.Events.ButtonClickedEvent)
        withContext(Dispatchers.IO) { model.moneyGoalRepository.delete(id) }
        model.sendEvent(BaseViewModel2.Events.LoadingFinished)
    }
}
