/*
 * Builds a weekly row component from per-day data points. The init block counts checked points
 * into a progress string and maps each point to a badge style, stored in an observable field for
 * binding. The date callback goes to every badge, while the history callback fills both action
 * fields. The secondary constructor turns daily achievement records into points, passing null for
 * both callbacks.
 */
package app.ui.action

import androidx.databinding.ObservableField
import app.title.BadgeStyle
import app.view.listeners.ViewActionClickListener
import co.talvivia.v2.quitgenius.R
import component.ComponentItem
import java.util.Date

class WeeklyInputComponentViewModel(
    val titleRes: Int,
    @JvmField val firstLabelRes: Int = R.string.empty_string,
    @JvmField val thirdLabelRes: Int = R.string.empty_string,
    goToDailyCheckInHistoryAction: ((Date) -> Unit)? = null,
    goToCheckInHistory: (() -> Unit)? = null,
    dataPointsState: List<DataPoint>
) : ComponentItem {

    /**
     * A row of days without actions: [titleResId] heads it, [headlineResId] and [subtitleResId]
     * frame the count of achieved days.
     */
    constructor(titleResId: Int, headlineResId: Int, subtitleResId: Int, days: List<DailyData>) : this(
        titleResId,
        headlineResId,
        subtitleResId,
        null,
        null,
        days.map { DataPoint(it.date, it.achieved) }
    )

    /**
     * One day's input; when both isChecked and canAdd are true, the badge shows Checked.
     */
    data class DataPoint(
        val date: Date,
        val isChecked: Boolean,
        val canAdd: Boolean = false
    )

    /**
     * The secondary constructor maps achieved to isChecked and leaves canAdd false, so those
     * badges are only Checked or Empty.
     */
    data class DailyData(
        val date: Date,
        val achieved: Boolean
    )

    /**
     * Set once in init; nothing else in this class updates it.
     */
    val days: ObservableField<List<BadgeStyle>> = ObservableField()

    /**
     * The labels around the count show when either differs from the empty string resource.
     */
    val hasSubtitle = firstLabelRes != R.string.empty_string || thirdLabelRes != R.string.empty_string

    /**
     * Checked count over total: 3 checked of 7 gives "3/7", and an empty list gives "0/0".
     */
    val progress: String

    /** What the row's button does; the button shows only when it is set. */
    @JvmField val onAction: (() -> Unit)? = goToCheckInHistory
    /**
     * Holds the same callback as onAction.
     */
    @JvmField val onApply: (() -> Unit)? = goToCheckInHistory

    val onItemClick: ViewActionClickListener = ViewActionClickListener(this, 5)

    init {
        val checkedCount = dataPointsState.count { it.isChecked }
        progress = "$checkedCount/${dataPointsState.size}"

        val badgeList = dataPointsState.map { data ->
            val state = when {
                data.isChecked -> BadgeStyle.State.Checked
                data.canAdd -> BadgeStyle.State.Add
                else -> BadgeStyle.State.Empty
            }
            BadgeStyle(date = data.date, state = state, onDateClick = goToDailyCheckInHistoryAction)
        }

        days.set(badgeList)
    }

    override fun viewType(): Int = 8

    /**
     * Compares only the three resource ids, so rows with different days or callbacks are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WeeklyInputComponentViewModel

        if (titleRes != other.titleRes) return false
        if (firstLabelRes != other.firstLabelRes) return false
        if (thirdLabelRes != other.thirdLabelRes) return false

        return true
    }

    /**
     * Combines the same three fields that equals compares, using a multiplier of 31, so equal rows
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = titleRes
        result = 31 * result + firstLabelRes
        result = 31 * result + thirdLabelRes
        return result
    }
}
