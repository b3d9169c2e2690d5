package app.ui.action

import androidx.databinding.ObservableField
import app.title.BadgeStyle
import app.view.listeners.ViewActionClickListener
import co.talvivia.v2.quitgenius.R
import component.ComponentItem
import java.util.Date

/**
 * Only the title, subtitle and detail resource ids count for equality and hash, so two items with
 * different daily data compare equal.
 */
class WeeklyInputComponentViewModel(
    val titleRes: Int,
    val subtitleRes: Int = R.string.empty_string,
    val detailRes: Int = R.string.empty_string,
    private val onDateSelected: ((Date) -> Unit)? = null,
    private val onAction: (() -> Unit)? = null,
    dailyData: List<DailyData>
) : ComponentItem {

    data class DailyData(
        val date: Date,
        val isChecked: Boolean,
        val canAdd: Boolean = false
    )

    val days: ObservableField<List<BadgeStyle>> = ObservableField()

    /**
     * The subtitle row shows when either the subtitle or the detail differs from the empty string
     * resource.
     */
    val hasSubtitle = subtitleRes != R.string.empty_string || detailRes != R.string.empty_string

    val progress: String

    val onItemClick: ViewActionClickListener = ViewActionClickListener(this, 5)

    init {
        val checkedCount = dailyData.count { it.isChecked }
        // Reads as checked days over all days, e.g. 3 of 7 checked gives "3/7"; an empty list
        // gives "0/0".
        progress = "$checkedCount/${dailyData.size}"

        val badgeList = dailyData.map { data ->
            val state = when {
                data.isChecked -> BadgeStyle.State.Checked
                data.canAdd -> BadgeStyle.State.Add
                else -> BadgeStyle.State.Empty
            }
            BadgeStyle(date = data.date, state = state, clickListener = onDateSelected)
        }

        days.set(badgeList)
    }

    override fun getViewType(): Int = 8

    /**
     * Compares only the three resource ids; daily data, progress and callbacks are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WeeklyInputComponentViewModel

        if (titleRes != other.titleRes) return false
        if (subtitleRes != other.subtitleRes) return false
        if (detailRes != other.detailRes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = titleRes
        result = 31 * result + subtitleRes
        result = 31 * result + detailRes
        return result
    }
}
