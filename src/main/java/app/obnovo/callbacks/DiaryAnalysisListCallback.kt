/*
 * Stores a received list as the analysis view model's entries, then recomputes stats so
 * refreshStats works from the new list.
 */
package app.obnovo.callbacks

import co.talvivia.v2.quitgenius.modelview.diary.ObnoVoAnalysisViewModel
import co.talvivia.v2.quitgenius.model.diary.DiaryEntry

class DiaryAnalysisListCallback(
    private val viewModel: ObnoVoAnalysisViewModel
) : Function1<List<Any?>?, Unit> {
    override fun invoke(p1: List<Any?>?) {
        viewModel.entries = p1 as List<DiaryEntry>
        viewModel.refreshStats()
    }
}
