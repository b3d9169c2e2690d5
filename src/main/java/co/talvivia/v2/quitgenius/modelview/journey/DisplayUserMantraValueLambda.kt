package co.talvivia.v2.quitgenius.modelview.journey

import co.talvivia.v2.quitgenius.model.user.UserExerciseAnswer
import app.usecase.NoParams
import app.usecase.journey.GetNRTStatusUseCase.NrtStatus
import app.ui.DateFormatter

/**
 * Shows the stored mantra and its date, then picks the pending effect from the NRT status.
 */
internal suspend fun displayUserMantraValueLambda(model: MyMantraViewModel) {
    val mantra = model.exerciseAnswerUseCase.get(UserExerciseAnswer.EXERCISE_MANTRA)
    // With no stored mantra the title and body keep their current values.
    if (mantra != null) {
        model.mantraTitle.set(mantra.value)
        model.mantraBody.set(mantra.date?.let { DateFormatter.format(it, "d MMM yyyy") })
    }
    val nrtStatus = model.nrtStatusUseCase.get(NoParams)
    // Only the NoNicotine status selects Share; every other status, including unknown ones,
    // selects Open.
    model.pendingEffect = if (nrtStatus == NrtStatus.NoNicotine) {
        MyMantraViewModel.Effect.Share
    } else {
        MyMantraViewModel.Effect.Open
    }
}
