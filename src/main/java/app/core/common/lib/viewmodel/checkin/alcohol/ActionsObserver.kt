/*
 * Observes the detail screen's events and turns Save and Continue into work or other actions. Save
 * runs on viewModelScope: it raises isLoading and saves every day through the repository on
 * ioDispatcher. It then clears isLoading and either sets an error state or sends the post-check-in
 * action. Continue becomes Done, and other events are sent back through sendEvent.
 */
package app.core.common.lib.viewmodel.checkin.alcohol

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import app.ui.DateFormatter
import co.talvivia.v2.quitgenius.model.checkin.AlcoholCheckIn
import co.talvivia.v2.quitgenius.modelview.checkin.alcohol.AlcoholCheckInDetailViewModel
import java.util.Date
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Handles the actions of the alcohol check-in detail. Save stores each of the seven days and then
 * opens the post screen, told how many drinks fewer than last time when there were fewer;
 * Continue ends the check-in; anything else is passed on to the screen.
 */
class ActionsObserver(private val viewModel: AlcoholCheckInDetailViewModel) : Observer<ViewModelEvent> {
    override fun onChanged(value: ViewModelEvent) {
        when (value) {
            AlcoholCheckInDetailViewModel.Action.Save -> save()
            // Continue only becomes Done; nothing is saved on this path.
            AlcoholCheckInDetailViewModel.Action.Continue -> viewModel.sendEvent(AlcoholCheckInDetailViewModel.Action.Done)
            else -> viewModel.sendEvent(value)
        }
    }

    private fun save() {
        viewModel.viewModelScope.launch {
            // Raised before the saves and lowered after them on both outcomes, since the lowering
            // comes before the error check.
            viewModel.isLoading.set(true)
            val today = Date()
            // The days run back from yesterday, in the order they are listed.
            val saved = withContext(viewModel.ioDispatcher) {
                // Index 0 is saved for today minus one day, and index 6 for today minus seven.
                // mapIndexed runs every save before all() looks at the results, so one failed day
                // does not stop the later days from being attempted.
                viewModel.days.mapIndexed { index, day ->
                    viewModel.alcoholCheckInRepository.save(
                        AlcoholCheckIn(DateFormatter.addDays(today, -(index + 1)), listOf(day.drinks.get()))
                    )
                }.all { it }
            }
            viewModel.isLoading.set(false)
            if (!saved) {
                viewModel.setState(BaseViewModel2.ViewState.Error(null))
                return@launch
            }
            // Sums the days as they stand after saving, for example 2 + 0 + 3.5 = 5.5.
            val total = viewModel.days.sumOf { it.drinks.get().toDouble() }
            // When there is no previous check-in, lastTotal is null and the plain post action is
            // sent.
            val lastTotal = viewModel.lastCheckIn?.standardDrinksTotalFromCheckIn?.toDouble()
            viewModel.sendEvent(
                if (lastTotal != null && total < lastTotal) {
                    // For example, a last total of 12 and a total of 9.6 give 2.4, sent as 2.
                    // Equal totals fall through to OpenPostCheckIn.
                    AlcoholCheckInDetailViewModel.Action.OpenPostCheckInWithFewerDrinks((lastTotal - total).roundToInt())
                } else {
                    AlcoholCheckInDetailViewModel.Action.OpenPostCheckIn
                }
            )
        }
    }
}
