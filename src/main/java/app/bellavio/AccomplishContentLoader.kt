/*
 * Copies the stored accomplish text from the use case into the view model's accomplish field.
 */
package app.bellavio

import co.talvivia.v2.quitgenius.view.bellavio.BellaVioAccomplishViewModel
import app.usecase.NoParams

class AccomplishContentLoader(private val viewModel: BellaVioAccomplishViewModel) {

    suspend fun load() {
        // A null result or null accomplish clears the field to empty text.
        viewModel.getBellaVioUseCase.get(NoParams)?.accomplish?.let { viewModel.accomplish.set(it) }
                ?: run { viewModel.accomplish.set("") }
    }
}
