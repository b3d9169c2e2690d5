package app.obnovo.callbacks

import co.talvivia.v2.quitgenius.modelview.diary.ObnoVoViewModel

class AddResponseHandler(
    private val viewModel: ObnoVoViewModel
) : Function1<Int, Unit> {
    /**
     * p0 is the count used for the rating check.
     */
    override fun invoke(p0: Int) {
        // Null fields are filtered out, so the analytics map holds only answered values.
        viewModel.analyticsTracker.logCheckInCompleted(
            viewModel.checkInName.value,
            mapOf(
                "Trigger" to viewModel.diaryEntry.reasons,
                "CravingIntensity" to viewModel.diaryEntry.cravingIntensity,
                "VapingSessions" to viewModel.diaryEntry.sessions,
                "PodComplete" to viewModel.diaryEntry.podComplete,
                "CigaretteCount" to viewModel.diaryEntry.cigarettes
            ).filterValues { it != null } as Map<String, Any>
        )

        // Prompt for a rating on every fourth entry until the app has been rated
        if (viewModel.analyticsTracker.sharedPreferences.getBoolean("rated", false) || p0 % 4 != 0) {
            viewModel.postState(ObnoVoViewModel.RatingDialogState.Other(true))
        } else {
            viewModel.postState(ObnoVoViewModel.RatingDialogState.Prompt)
        }
    }
}
