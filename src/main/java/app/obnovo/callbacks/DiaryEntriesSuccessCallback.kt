/*
 * Reloads entries in the entries view model only when the received flag is true; false does
 * nothing.
 */
package app.obnovo.callbacks

import co.talvivia.v2.quitgenius.modelview.diary.ObnoVoEntriesViewModel

class DiaryEntriesSuccessCallback(
    private val viewModel: ObnoVoEntriesViewModel
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        if (p1) viewModel.loadEntries()
    }
}
