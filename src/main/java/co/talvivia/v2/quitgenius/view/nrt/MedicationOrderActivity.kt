/*
 * Binds the order screen's layout to its view model and turns the view model's events into
 * navigation. A placed order opens the place-order screen with the chosen quantity attached, a
 * practitioners event opens order tracking, and a close event finishes the screen. Events reach
 * eventReceived only through the observer registered in onCreate, so handling follows this
 * screen's lifecycle.
 */
package co.talvivia.v2.quitgenius.view.nrt

import android.os.Bundle
import androidx.activity.viewModels
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.medication.nrt.MedicationOrderViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityOrderMedicationBinding
import app.mvvm.ViewModelEvent
import utils.ActivityUtils

@AndroidEntryPoint
class MedicationOrderActivity : Hilt_MedicationOrderActivity() {

    companion object {

        /**
         * Extra name under which the quantity is attached to the place-order intent.
         */
        private const val KEY_WEEKS_SUPPLY = "weeksSupply"

    }

    private val viewBinding = bindContentView<ActivityOrderMedicationBinding>(R.layout.activity_order_medication)

    private val viewModel: MedicationOrderViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout gets the view model so its bindings can read state and trigger actions.
        viewBinding.value.setViewModel(viewModel)

        viewModel.events.observe(this) { event -> eventReceived(event) }
    }

    override fun eventReceived(event: ViewModelEvent) {
        // Events are matched by equality, so any event other than these three is ignored.
        if (event == MedicationOrderViewModel.Event.OrderPlaced) {

            // The quantity is read when the event arrives, so the extra carries whatever value the
            // view model holds at that moment.
            val weeksSupply = viewModel.quantity.get()

            val intent = MedicationPlaceOrderActivity.createOrderIntent(this)

            intent.putExtra(KEY_WEEKS_SUPPLY, weeksSupply)
            startActivity(intent)
        } else if (event == MedicationOrderViewModel.Event.ShowPractitioners) {
            val intent = OrderTrackingActivity.createOrderTrackingIntent(this)
            startActivity(intent)
        } else if (event == MedicationOrderViewModel.Event.Close) {
            ActivityUtils.finishActivity(this)
        }
    }
}
