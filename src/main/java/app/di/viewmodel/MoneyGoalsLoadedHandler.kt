/*
 * Wraps each loaded money goal in a MoneyGoalItem, registers every item as a child of the model
 * and publishes the items to the model's goals sorted by descending id. An empty input publishes
 * an empty list.
 */
package app.di.viewmodel

import androidx.lifecycle.MutableLiveData
import co.talvivia.v2.quitgenius.model.stats.MoneyGoal
import co.talvivia.v2.quitgenius.modelview.progress.MoneyGoalsViewModel

class MoneyGoalsLoadedHandler(private val model: MoneyGoalsViewModel) : Function1<List<MoneyGoal>, Unit> {
    override operator fun invoke(moneyGoals: List<MoneyGoal>) {
        val goals: MutableLiveData<List<MoneyGoalItem>> = model.goals
        val items: MutableList<MoneyGoalItem> = ArrayList(moneyGoals.size)
        for (moneyGoal: MoneyGoal in moneyGoals) {
            val moneyGoalItem = MoneyGoalItem(moneyGoal)
            model.registerChildViewModel(moneyGoalItem)
            items.add(moneyGoalItem)
        }
        goals.value = items.sortedWith(MoneyGoalComparator())
    }
}
