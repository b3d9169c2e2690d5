/*
 * Holds the immutable UI state of the set-commitment screen: the frequency options, the reminder
 * bottom sheet, a loading flag and an optional pending event. By default Daily is selected and the
 * other two options are not. Changes are made by building copies. updateBottomSheetUiState
 * replaces only the bottom-sheet fields it is given and keeps every other value.
 */
package ai.talvivia.pelago.feature.checkin.presentation.screens.setcommitment.model

import co.talvivia.v2.quitgenius.R

import androidx.annotation.StringRes
import androidx.compose.material3.TimePickerState
import commitment.CommitmentConfirmationContent
import java.time.LocalTime

data class SetCommitmentUiState(
    val options: List<CommitmentOption> = listOf(
        CommitmentOption(
            frequency = CommitmentOption.CommitmentFrequency.Daily,
            isSelected = true,
        ),
        CommitmentOption(
            frequency = CommitmentOption.CommitmentFrequency.FiveDaysAWeek,
            isSelected = false,
        ),
        CommitmentOption(
            frequency = CommitmentOption.CommitmentFrequency.ThreeDaysAWeek,
            isSelected = false,
        ),
    ),
    val bottomSheetUiState: BottomSheetUiState = BottomSheetUiState(),
    val isLoading: Boolean = false,
    val event: Event? = null,
) {
    /**
     * Each parameter defaults to the current value, so callers pass only what changes. For
     * example, updateBottomSheetUiState(isVisible = false) hides the sheet and keeps time,
     * timePickerState and isChecked as they are.
     */
    fun updateBottomSheetUiState(
        isVisible: Boolean = bottomSheetUiState.isVisible,
        isTimePickerVisible: Boolean = bottomSheetUiState.isTimePickerVisible,
        time: LocalTime? = bottomSheetUiState.time,
        timePickerState: TimePickerState = bottomSheetUiState.timePickerState,
        isChecked: Boolean = bottomSheetUiState.isChecked,
    ): SetCommitmentUiState {
        return this.copy(
            bottomSheetUiState =
                this.bottomSheetUiState.copy(
                    isVisible = isVisible,
                    isTimePickerVisible = isTimePickerVisible,
                    time = time,
                    timePickerState = timePickerState,
                    isChecked = isChecked,
                ),
        )
    }

    /**
     * time stays null until a value is set. timePickerState starts at hour 0, minute 0 with
     * is24Hour false. isChecked starts as true.
     */
    data class BottomSheetUiState(
        val isVisible: Boolean = false,
        val isTimePickerVisible: Boolean = false,
        val time: LocalTime? = null,
        val timePickerState: TimePickerState = TimePickerState(0, 0, false),
        val isChecked: Boolean = true,
    )

    /**
     * The event is nullable state, and null means no pending event. Of the four events, only
     * UpdateConfirmationContent carries data.
     */
    sealed class Event {
        data object NavigateToConfirmation : Event()

        data object AskForNotificationPermission: Event()

        data object OpenNotificationSettings: Event()

        /**
         * This is a plain class rather than a data class, so two instances with the same content
         * are not equal.
         */
        class UpdateConfirmationContent(val commitmentConfirmationContent: CommitmentConfirmationContent) :
            Event()
    }

    data class CommitmentOption(
        val frequency: CommitmentFrequency,
        val isSelected: Boolean,
    ) {
        /**
         * count follows each name, at 7, 5 and 3 days. text is a string resource id, and only
         * Daily is marked as recommended.
         */
        enum class CommitmentFrequency(val count: Int, @StringRes val text: Int, val isRecommended: Boolean) {
            Daily(count = 7, text = R.string.newonboarding___set_commitment___off_button_label_daily, isRecommended = true),
            FiveDaysAWeek(count = 5, text = R.string.newonboarding___set_commitment___off_button_label_5_days, isRecommended = false),
            ThreeDaysAWeek(count = 3, text = R.string.newonboarding___set_commitment___off_button_label_3_days, isRecommended = false),
        }
    }
}
