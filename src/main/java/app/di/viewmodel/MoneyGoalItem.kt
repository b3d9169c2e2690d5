/*
 * Turns one money goal into display strings: the rounded currency amount, the progress percentage
 * and the time left until completion.
 */
package app.di.viewmodel

import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.model.stats.MoneyGoal
import app.ui.DateFormatter
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

class MoneyGoalItem(moneyGoal: MoneyGoal): BaseViewModel2<ViewModelEvent>() {
    companion object {
        /**
         * With no fraction digits and RoundingMode.UP, an amount of 12.10 is shown as 13, with the
         * default locale's currency symbol.
         */
        val CURRENCY_FORMAT = NumberFormat.getCurrencyInstance(Locale.getDefault()).apply {
            maximumFractionDigits = 0
            roundingMode = RoundingMode.UP
        }
    }
    /**
     * A row is itself a ViewModelEvent.
     */
    sealed class Row: ViewModelEvent {
        class TitledRow(val id: Int?, val title: String): Row()
    }

    val id: Int? = moneyGoal.id
    val title: String = moneyGoal.title
    val sumText: String = CURRENCY_FORMAT.format(moneyGoal.sum)
    val timeLeftText: String
    val progressText: String = "${moneyGoal.progress}%"
    val progress: Int = moneyGoal.progress

    init {
        // Timestamps below this bound are in seconds and get converted to milliseconds
        var completionTimestamp = moneyGoal.completionDate.time.let {
            // A completion time of 1,700,000,000 is below the bound, so it becomes
            // 1,700,000,000,000 ms.
            if (it < 1000000000000) it*1000 else it
        }

        val now = System.currentTimeMillis()
        // A completion time that has passed, or a zero or negative stamp, gives no duration, and
        // timeLeftText ends up empty.
        val timeLeft = if (completionTimestamp < now || completionTimestamp <= 0) null
            else DateFormatter.formatDuration(completionTimestamp-now)

        timeLeftText = if (timeLeft != null) "Complete in $timeLeft" else ""
    }
}
