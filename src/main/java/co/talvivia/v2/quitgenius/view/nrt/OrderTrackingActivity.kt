/*
 * Shows a shipment's status history as a list. The view model's shipmentHistory is pushed into
 * HistoryAdapter through submitList, and each row binds one ItemOrderHistoryViewModel to the
 * item_order_history layout. Other view model events go to the base handler.
 * createOrderTrackingIntent puts no extras on the intent, so the shipment shown is decided by the
 * view model alone.
 */
package co.talvivia.v2.quitgenius.view.nrt

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.medication.nrt.OrderTrackingViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ItemOrderHistoryBinding
import app.databinding.OrderTrackingBinding
import app.journey.ui.BindingListAdapter
import app.melvarex.ItemOrderHistoryViewModel

/**
 * Shows the status history of the current medication shipment.
 */
@AndroidEntryPoint
class OrderTrackingActivity : Hilt_OrderTrackingActivity() {

    companion object {
        fun createOrderTrackingIntent(context: Context): Intent {
            return Intent(context, OrderTrackingActivity::class.java)
        }
    }

    private val viewBinding = bindContentView<OrderTrackingBinding>(R.layout.activity_order_tracking)
    private val viewModel: OrderTrackingViewModel by viewModels()
    /**
     * One adapter per activity instance. onCreate attaches it to shipmentList before observing the
     * history, so the first list submitted already has a view to fill.
     */
    private val adapter = HistoryAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding.value.setViewModel(viewModel)
        viewBinding.value.shipmentList.adapter = adapter

        viewModel.shipmentHistory.observe(this) { history -> adapter.submitList(history) }
        viewModel.events.observe(this) { event -> eventReceived(event) }
    }

    /**
     * One row per status of the shipment history.
     */
    class HistoryAdapter : BindingListAdapter<ItemOrderHistoryBinding, ItemOrderHistoryViewModel>() {
        override fun bind(binding: ItemOrderHistoryBinding, item: ItemOrderHistoryViewModel) {
            binding.setViewModel(item)
        }

        override fun getLayoutId() = R.layout.item_order_history
    }
}
