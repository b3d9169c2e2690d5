/*
 * Fills one statistic tile from a Content record. The title is always set; the two optional string
 * resources go into value and subtitle, and an optional abstained percentage is shown when
 * present. A detail figure is chosen by key: "alcohol" and "cannabis" show avoided units, falling
 * back to reduced-usage days, and "opioids" shows days since last use. Any other key leaves detail
 * unset. Equality uses key and Content.
 */
package insights.viewmodel

import android.app.Application
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.mvvm.BaseViewModel
import app.mvvm.ViewModelEvent
import component.ComponentItem
import java.text.DecimalFormat

class CheckInStatsViewModel(
    val key: String,
    val insightsViewModel: Content,
    application: Application
) : BaseViewModel<ViewModelEvent>(application), ComponentItem {

    val title = ObservableField<String>()
    val value = ObservableField<String>()
    val subtitle = ObservableField<String>()
    val detail = ObservableField<String>()
    val abstainedPercentageValue = ObservableInt()
    val isValueVisible = ObservableBoolean(true)
    val isAbstainedVisible = ObservableBoolean()
    val isSubtitleVisible = ObservableBoolean(true)

    init {
        this.title.set(resources.getString(insightsViewModel.title))
        // The value field shows Content.subtitle, and the subtitle field shows Content.value
        // formatted with totalCheckInDays. Each stays null when its resource id is null.
        this.value.set(insightsViewModel.subtitle?.let { resources.getString(it) })
        this.subtitle.set(insightsViewModel.value?.let {
            resources.getString(it, insightsViewModel.totalCheckInDays)
        })

        insightsViewModel.abstainedPercentage?.let {
            isAbstainedVisible.set(true)
            abstainedPercentageValue.set(it)
        }

        when (key) {
            "alcohol", "cannabis" -> {
                insightsViewModel.avoidedUnits?.let { value ->
                    when(value) {
                        // Zero avoided units show a dash and hide the value. Otherwise the pattern
                        // "###.#" keeps at most one decimal, so 12.46 becomes "12.5" and 3.0
                        // becomes "3".
                        0.0 -> {
                            detail.set("\u2014")
                            isValueVisible.set(false)
                        }
                        else -> {
                            detail.set(DecimalFormat("###.#").format(value))
                        }
                    }
                } ?: run {
                    // Reached only when avoidedUnits is null; if reducedUsageDays is also null,
                    // detail stays unset.
                    insightsViewModel.reducedUsageDays?.let { reducedUsageDays ->
                        detail.set(reducedUsageDays.toString())
                        isValueVisible.set(true)
                    }
                }
            }
            "opioids" -> {
                insightsViewModel.daysLastUsed?.let { value ->
                    when(value) {
                        -1 -> {
                            detail.set("\u2014")
                            isValueVisible.set(false)
                        }
                        else -> {
                            detail.set(value.toString())
                            isValueVisible.set(true)
                        }
                    }
                }
            }
        }

        // Visibility of the subtitle row follows Content.subtitle, the same id that feeds the
        // value field, not Content.value.
        if (insightsViewModel.subtitle == null) {
            isSubtitleVisible.set(false)
        }

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CheckInStatsViewModel

        if (key != other.key) return false
        if (insightsViewModel != other.insightsViewModel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + insightsViewModel.hashCode()
        return result
    }

    override fun viewType() = 11

    data class Content(
        @StringRes val title: Int,
        @StringRes val subtitle: Int?,
        @StringRes val value: Int?,
        val daysLastUsed: Int?,
        val abstainedPercentage: Int?,
        val totalCheckInDays: Int?,
        val avoidedUnits: Double?,
        val reducedUsageDays: Int?
    )
}
