/*
 * Loads the saved reasons exercise answer and puts its value and formatted date into the reasons
 * view model.
 */
package app.journey.coroutines

import app.ui.DateFormatter
import co.talvivia.v2.quitgenius.model.user.UserExerciseAnswer
import co.talvivia.v2.quitgenius.modelview.journey.ReasonsToQuitViewModel

class ReasonsToQuitLoader(
    private val viewModel: ReasonsToQuitViewModel
) {
    suspend fun load() {
        // If the use case returns null, neither field is touched.
        viewModel.getExerciseAnswerUseCase.get(UserExerciseAnswer.EXERCISE_REASONS)?.let { answer ->
            viewModel.firstReason.set(answer.value)
            // The pattern gives day, short month name and four-digit year; a null date leaves
            // secondReason set to null.
            val formattedDate = answer.date?.let { DateFormatter.format(it, "d MMM yyyy") }
            viewModel.secondReason.set(formattedDate)
        }
    }
}
