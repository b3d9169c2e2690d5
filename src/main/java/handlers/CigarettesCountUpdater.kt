/*
 * Stores a parsed cigarettes-per-day count in the view model before setting its validity flag; for
 * example, 15 stores 15 and sets true.
 */
package handlers

import co.talvivia.v2.quitgenius.view.onboarding.CigarettesPerDayViewModel

class CigarettesCountUpdater(val viewModel: CigarettesPerDayViewModel) : Function1<Int, Unit> {

    override fun invoke(count: Int) {
        // A count of 0 means nothing usable was typed, so the stored count is cleared and the
        // next button (enabled while isCountValid is true) is disabled.
        viewModel.cigarettesCount = if (count > 0) count else null
        viewModel.isCountValid.set(count > 0)
    }
}
