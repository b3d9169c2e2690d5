/*
 * Forwards each Throwable from diary analysis loading to the analysis view model's onError
 * handler.
 */
package app.obnovo.callbacks

import co.talvivia.v2.quitgenius.modelview.diary.ObnoVoAnalysisViewModel

class DiaryAnalysisErrorHandler(
    private val viewModel: ObnoVoAnalysisViewModel
) : Function1<Throwable, Unit> {
    override fun invoke(p0: Throwable) {
        viewModel.onError(p0)
    }
}
