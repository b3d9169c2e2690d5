/*
 * Shows the status history of a medication shipment. Init logs the page, sends a
 * ButtonClickedEvent and launches updateShipmentStatus in viewModelScope. That method fetches the
 * shipment through the use case, maps each history status to an ItemOrderHistoryViewModel carrying
 * string resources and first/last flags, publishes the list to shipmentHistory and sets the Loaded
 * state. A null shipment instead closes the screen with NavEvent.Close, and Loaded is not set.
 */
package co.talvivia.v2.quitgenius.modelview.medication.nrt

import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.melvarex.ItemOrderHistoryViewModel
import app.service.AnalyticsTracker
import app.usecase.medication.ShipmentUseCase
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.medication.Shipment
import app.usecase.NoParams
import kotlinx.coroutines.launch
import javax.inject.Inject

class OrderTrackingViewModel @Inject constructor(
    private val getShipmentStatusUseCase: ShipmentUseCase,
    analyticsService: AnalyticsTracker
) : BaseViewModel2<ViewModelEvent>()
{
    sealed class NavEvent: ViewModelEvent {
        object Close: NavEvent(), ViewModelEvent.Action
    }

    val statusText = ObservableInt(R.string.medication_reorder_order_status_created)
    /**
     * Holds the mapped rows and has no value until a fetch returns a shipment.
     */
    val shipmentHistory = MutableLiveData<List<ItemOrderHistoryViewModel>>()

    init {
        analyticsService.logPage(AnalyticsTracker.AnalyticsPage.OrderStatus)
        sendEvent(Event.ButtonClickedEvent)

        viewModelScope.launch {
            updateShipmentStatus()
        }
    }

    fun doClose(view: View) {
        sendEvent(NavEvent.Close)
    }

    private suspend fun updateShipmentStatus() {
        // A null result takes the run branch and closes the screen. A shipment with an empty
        // history still yields an empty list and Loaded.
        getShipmentStatusUseCase(NoParams).let { shipment ->
            shipment?.let {
                val updatedHistory = shipment.history.mapIndexed { index, status ->
                    val firstItem = index == 0
                    // For history [Created, Approved], row 0 gets isFirst and row 1 gets isLast; a
                    // single entry gets both flags.
                    val lastItem = index == shipment.history.lastIndex

                    // The when has no else, so it must cover every Status value; adding a value
                    // requires a new branch here.
                    return@mapIndexed when (status) {
                        Shipment.Status.Created ->
                            ItemOrderHistoryViewModel(
                                title = R.string.medication_reorder_order_status_history_created_title,
                                text = R.string.medication_reorder_order_status_history_created,
                                isFirst = firstItem,
                                isLast = lastItem)

                        Shipment.Status.Approved ->
                            ItemOrderHistoryViewModel(
                                title = R.string.medication_reorder_order_status_history_approved_title,
                                text = R.string.medication_reorder_order_status_history_approved,
                                isFirst = firstItem,
                                isLast = lastItem)

                        Shipment.Status.Rejected ->
                            ItemOrderHistoryViewModel(
                                title = R.string.medication_reorder_order_status_history_rejected_title,
                                text = R.string.medication_reorder_order_status_history_rejected,
                                isFirst = firstItem,
                                isLast = lastItem)
                    }
                }

                shipmentHistory.value = updatedHistory
                setState(ViewState.Loaded)
            } ?: run {
                sendEvent(NavEvent.Close)
            }
        }
    }
}
