/*
 * Savings goal with mutable title and sum; completionDate defaults to the construction time.
 */
package co.talvivia.v2.quitgenius.model.stats

import java.util.Date

data class MoneyGoal(
    val id: Int? = null,
    var title: String,
    var sum: Long,
    val completionDate: Date = Date(),
    val progress: Int = 0
)
