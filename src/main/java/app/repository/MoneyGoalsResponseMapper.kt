/*
 * Maps each goal in a response through MoneyGoalMapper.toModel; a response without a goals list
 * yields an empty list.
 */
package app.repository

import co.talvivia.v2.quitgenius.model.api.moneygoals.APIMoneyGoalsListResponse
import co.talvivia.v2.quitgenius.model.stats.MoneyGoal

internal object MoneyGoalsResponseMapper : (APIMoneyGoalsListResponse) -> List<MoneyGoal> {
    override fun invoke(response: APIMoneyGoalsListResponse) = response.moneyGoals?.map { MoneyGoalRepository.MoneyGoalMapper.toModel(it) } ?: emptyList()
}
