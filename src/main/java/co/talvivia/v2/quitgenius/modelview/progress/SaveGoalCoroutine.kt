/*
 * Saves the money goal form on the IO dispatcher, adding a new goal when goalId is null and
 * otherwise updating the goal with that id. It then posts either an error state or a confirm
 * event.
 */
package co.talvivia.v2.quitgenius.modelview.progress

import app.mvvm.BaseViewModel2
import co.talvivia.v2.quitgenius.model.stats.MoneyGoal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MoneyGoalAddViewModel.saveGoal()  {
    // The !! throws if either form field is unset, before any repository call is made.
    val title = title.get()!!
    val sum = sum.get()!!

    val goal = withContext(Dispatchers.IO) {
        if (goalId == null) {
            // Create new goal
            moneyGoalRepository.add(MoneyGoal(title = title, sum = sum.toLong()))
        } else {
            // Update existing goal
            moneyGoalRepository.update(
                MoneyGoal(
                    id = goalId,
                    title = title,
                    sum = sum.toLong()
                )
            )
        }
    }
    // A null result from add or update is treated as a failure, and the message depends on which
    // operation ran.
    if (goal == null) {
        val errorMsg = (if (goalId == null)
            "Couldn't create money goal" else "Couldn't update money goal")
        postState(BaseViewModel2.Action.ShowError(errorMsg))
    } else {
        postAction(MoneyGoalAddViewModel.MoneyGoalAddEvent.ConfirmEvent)
    }
}
