/*
 * Turns a check-in streak summary into observable fields for one list item. The init block picks
 * one of three states: no insights, no streak ever recorded, or an existing streak. It then fills
 * headings, messages, counts and progress from that state. An existing streak shows either
 * progress toward the longest streak or progress within its current stage, read from the first one
 * or two entries of streakStages. setStreakActive sets three flags together, so init calls it
 * first and then overrides single flags. Identity for list diffing rests on key, insights and
 * errorContent.
 */
package insights.viewmodel

import android.app.Application
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.mvvm.BaseViewModel
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.model.checkin.CheckInStreaksInsights
import component.ComponentItem

class CheckInInsightsViewModel(val key: String,
                               val insights: CheckInStreaksInsights?,
                               val errorContent: ErrorContent,
                               application: Application) : BaseViewModel<ViewModelEvent>(application), ComponentItem {

    val currentStreakLength = ObservableInt()
    val longestStreakLength = ObservableInt()
    val streakProgress = ObservableInt()
    val streakHeading = ObservableField<String>()
    val streakMessage = ObservableField<String>()
    val streakImage = ObservableInt()
    val isStreakActive = ObservableBoolean()
    val isInProgress = ObservableBoolean()
    val isStageVisible = ObservableBoolean(true)
    val isEmpty = ObservableBoolean(true)
    val emptyHeading = ObservableField<String>()
    val emptyMessage = ObservableField<String>()
    /**
     * Holds the first stage's name once a streak exists. The string "Master" decides both whether
     * the progress branch runs and whether the stage view is hidden.
     */
    var stageName = "No current streak"

    init {
        when {
            insights == null -> {
                setStreakActive(false)
                isEmpty.set(false)
                emptyHeading.set(resources.getString(errorContent.errorHeadingText))
                emptyMessage.set(resources.getString(errorContent.errorMessageText))
            }
            // A recorded longest streak of zero keeps isEmpty at its initial true and shows the
            // error texts as the empty-state copy.
            insights.longestStreakLength == 0 -> {
                setStreakActive(false)
                emptyHeading.set(resources.getString(errorContent.errorHeadingText))
                emptyMessage.set(resources.getString(errorContent.errorMessageText))
            }
            else -> {
                stageName =
                    if (insights.streakStages.isNotEmpty()) insights.streakStages[0].stageName
                    else "No current streak"
                setStreakActive(true)
                isEmpty.set(false)
                currentStreakLength.set(insights.currentStreakLength)
                streakImage.set(insights.image)
                // Progress toward the longest streak is shown only while the current streak is
                // shorter and the stage is not "Master". Example: longest 10 and current 7 give
                // daysTillNextStage 10 - 7 + 1 = 4, and a bar with max 10 filled to 7.
                if (insights.currentStreakLength < insights.longestStreakLength
                    && stageName != "Master") {
                    val daysTillNextStage =
                        insights.longestStreakLength - insights.currentStreakLength + 1
                    isInProgress.set(true)
                    longestStreakLength.set(insights.longestStreakLength)
                    streakProgress.set(insights.currentStreakLength)
                    streakHeading.set(resources.getString(
                        insights.streakHeading))
                    streakMessage.set(resources.getString(
                        insights.streakMessage, daysTillNextStage))
                } else if (insights.streakStages.isNotEmpty()) {
                    val streakStage = insights.streakStages[0]
                    isInProgress.set(false)
                    streakHeading.set(resources.getString(
                        insights.streakHeading, streakStage.stageName))
                    when {
                        streakStage.stageName == "Master" -> {
                            isStageVisible.set(false)
                            streakMessage.set(resources.getString(
                                insights.streakMessage))
                        }
                        // Shows progress within the current stage: the bar's max is the gap
                        // between this stage's start and the next stage's start, and its fill is
                        // that gap minus the days left. Example: starts 3 and 7, stageEnd 7 and
                        // current 5 give diff 4, 2 days left and a fill of 2. A single non-Master
                        // stage sets neither message nor bar.
                        insights.streakStages.size > 1 -> {
                            val nextStage = insights.streakStages[1]
                            val diff = nextStage.stageStart - streakStage.stageStart
                            val daysTillNextStage =
                                streakStage.stageEnd - insights.currentStreakLength
                            streakMessage.set(resources.getString(
                                insights.streakMessage, daysTillNextStage))
                            longestStreakLength.set(diff)
                            streakProgress.set(diff - daysTillNextStage)
                        }
                    }
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CheckInInsightsViewModel

        if (key != other.key) return false
        if (insights != other.insights) return false
        if (errorContent != other.errorContent) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + (insights?.hashCode() ?: 0)
        result = 31 * result + (errorContent.hashCode())
        return result
    }

    /**
     * Drives three flags at once, so any later flag-specific setting in init must come after this
     * call.
     */
    fun setStreakActive(isActive: Boolean) {
        isStreakActive.set(isActive)
        isStageVisible.set(isActive)
        isInProgress.set(isActive)
    }

    override fun viewType() = 7

    sealed class Event : ViewModelEvent {
        object Dismiss : Event()
        data class NavigateToStreakStage(val streakStage: String) : Event()
    }

    data class ErrorContent(
        @StringRes val errorHeadingText: Int,
        @StringRes val errorMessageText: Int
    )

}
