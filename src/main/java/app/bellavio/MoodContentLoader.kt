/*
 * Posts the stored mood to the view model's inputEvents, or an empty string when none is stored.
 */
package app.bellavio

import co.talvivia.v2.quitgenius.view.bellavio.BellaVioViewModel
import app.usecase.NoParams

class MoodContentLoader(private val viewModel: BellaVioViewModel) {

    suspend fun load() {
        viewModel.getBellaVioUseCase.get(NoParams)?.mood?.let { viewModel.inputEvents.postValue(it) }
                ?: run { viewModel.inputEvents.postValue("") }
    }
}
