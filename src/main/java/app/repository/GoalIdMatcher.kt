/*
 * Predicate that matches money goals by id; a goal with a null id never matches.
 */
package app.repository

import co.talvivia.v2.quitgenius.model.stats.MoneyGoal

class GoalIdMatcher(private val id: Int) : (MoneyGoal) -> Boolean {
    override fun invoke(goal: MoneyGoal) = goal.id?.equals(id) ?: false

}
