/*
 * Builds the 30-day summary card for one addiction. It chooses a title by addiction and copies the
 * day counts of the last 30 days. It then turns those counts into four stacked chart segments,
 * each a percentage of DAYS_IN_MONTH. Without last30Days, hasData stays false and the chart gets
 * an empty list. Equality compares key, stats and last30Days.
 */
package insights.viewmodel

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.mvvm.BaseViewModel
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.insights.BaselineCheckInStatsContent
import co.talvivia.v2.quitgenius.model.user.Addiction
import component.ComponentItem
import insights.StackSegment

class CheckInStatsListViewModel(
        val key: String,
        addiction: Addiction,
        val onClick: (() -> Unit)?,
        val stats: List<CheckInStatsViewModel>,
        val last30Days: BaselineCheckInStatsContent.Last30DaysDataContent?,
        application: Application
) : BaseViewModel<ViewModelEvent>(application), ComponentItem {
    companion object Defaults {
        const val DAYS_IN_MONTH = 30
    }

    val hasClickAction = ObservableBoolean(false)
    val hasData = ObservableBoolean(false)
    val isCannabis = ObservableField<Boolean>()
    val addictionTitle = ObservableField<String>()
    val chartSegments = ObservableField<List<StackSegment>>()
    val unitsFree = ObservableInt()
    val unitsWithinBaseline = ObservableInt()
    val unitsOverBaseline = ObservableInt()

    init {
        hasClickAction.set(onClick != null)
        // Only Cannabis yields true; every other addiction, including Alcohol, yields false.
        isCannabis.set(when (addiction) {
            Addiction.Cannabis -> true
            else -> false
        })
        // Cannabis and Alcohol have their own title strings; any other addiction gets the
        // empty_string resource.
        addictionTitle.set(when(addiction) {
            Addiction.Cannabis -> application.getString(R.string.cannabis_free_title)
            Addiction.Alcohol -> application.getString(R.string.drink_free_title)
            else -> application.getString(R.string.empty_string)
        })
        last30Days?.let {
            hasData.set(true)
            unitsFree.set(it.consumptionUnitsFree)
            unitsWithinBaseline.set(it.withinBaseline)
            unitsOverBaseline.set(it.overBaseline)

            // Segments run free, within baseline, over baseline, then the rest of the month in
            // gray. Example: 12, 9 and 3 days leave 30 - 24 = 6, giving 40%, 30%, 10% and 20%.
            chartSegments.set(listOf(StackSegment(R.color.background_mintgreen, percentOfMonth(it.consumptionUnitsFree)),
                    StackSegment(R.color.background_cerulean, percentOfMonth(it.withinBaseline)),
                    StackSegment(R.color.background_stormblue, percentOfMonth(it.overBaseline)),
                    StackSegment(R.color.background_stormgray, percentOfMonth(DAYS_IN_MONTH - (it.consumptionUnitsFree + it.withinBaseline + it.overBaseline)))
            ))
        } ?: run {
            chartSegments.set(emptyList())
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CheckInStatsListViewModel

        if (key != other.key) return false
        if (stats != other.stats) return false
        if (last30Days != other.last30Days) return false

        return true
    }

    /**
     * Mixes key, onClick, stats and last30Days with the usual 31 multiplier; an absent onClick or
     * last30Days contributes 0.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + (onClick?.hashCode() ?: 0)
        result = 31 * result + stats.hashCode()
        result = 31 * result + (last30Days?.hashCode() ?: 0)
        return result
    }

    override fun viewType() = 11

    // Share of the 30-day window, in percent.
    fun percentOfMonth(days: Int): Float =
            days.toFloat() * 100 / DAYS_IN_MONTH
}
