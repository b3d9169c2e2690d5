/*
 * View model for the order-medication screen. On construction it logs the OrderMedication page and
 * calls retrieveUserCountry in a coroutine tied to viewModelScope. Its events are OrderPlaced,
 * ShowPractitioners and Close, but this class itself emits only Close, through doClose. Close is
 * marked as a ViewModelEvent.Action.
 */
package co.talvivia.v2.quitgenius.modelview.medication.nrt

import app.service.AnalyticsTracker
import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import userinfo.GetBusinessUserInfoUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.melvarex.retrieveUserCountry

class MedicationOrderViewModel @Inject constructor(
    val getBusinessUserInfoUseCase: GetBusinessUserInfoUseCase,
    analyticsService: AnalyticsTracker
) : BaseViewModel2<MedicationOrderViewModel.Event>() {

    sealed class Event : ViewModelEvent {
        object OrderPlaced : Event()
        object ShowPractitioners : Event()
        object Close : Event(), ViewModelEvent.Action
    }

    /**
     * ObservableInt() starts at 0, the same as INITIAL_VALUE.
     */
    val quantity : ObservableInt = ObservableInt()

    init {
        analyticsService.logPage(AnalyticsTracker.AnalyticsPage.OrderMedication)
        viewModelScope.launch {
            // The call runs in viewModelScope, so it is cancelled if the view model is cleared
            // before it completes.
            retrieveUserCountry()
        }
    }

    fun doClose(@Suppress("UNUSED_PARAMETER") view: View) {
        emitEvent(Event.Close)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
