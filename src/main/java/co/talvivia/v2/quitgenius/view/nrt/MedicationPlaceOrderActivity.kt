/*
 * Drives a three-step medication order flow whose current step lives in the view model. Each step
 * value selects which child of the layout's flipper is shown, and back presses move the step
 * backwards instead of leaving at once. Step changes go through goToStep, and the currentStep
 * observer registered in onCreate is what updates the visible page. Close and placed-order events
 * both finish the screen, and a placed order also opens order tracking.
 */
package co.talvivia.v2.quitgenius.view.nrt

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.medication.nrt.MedicationPlaceOrderViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MedicationOrderBinding
import app.mvvm.ViewModelEvent
import utils.ActivityUtils

@AndroidEntryPoint
class MedicationPlaceOrderActivity : Hilt_MedicationPlaceOrderActivity() {

    private val viewBinding = bindContentView<MedicationOrderBinding>(R.layout.activity_order_medication_place_order)
    private val viewModel: MedicationPlaceOrderViewModel by viewModels()

    companion object {
        // Builds a plain explicit intent with no extras; callers attach any extras they need.
        fun createOrderIntent(context: Context): Intent {
            return Intent(context, MedicationPlaceOrderActivity::class.java)
        }
    }

    // Steps back through the order flow; leaving the first step closes the screen.
    override fun onBackPressed() {

        // The not-null assertion throws if currentStep has no value yet; the when lists all three
        // steps with no else branch.
        when (viewModel.currentStep.value!!) {
            MedicationPlaceOrderViewModel.Step.ProductSelection -> {
                // Closing goes through the view model's event stream, so it ends in the same
                // eventReceived handling as other closes.
                viewModel.sendEvent(MedicationPlaceOrderViewModel.Event.CloseEvent)
            }
            MedicationPlaceOrderViewModel.Step.GumSideEffects -> {
                viewModel.goToStep(MedicationPlaceOrderViewModel.Step.ProductSelection)
            }
            MedicationPlaceOrderViewModel.Step.PatchSideEffects -> {
                // Patch side effects are reached through the gum step when gum is selected, so
                // back returns there; otherwise the gum step is skipped.
                if (viewModel.gumSelected.get()) {
                    viewModel.goToStep(MedicationPlaceOrderViewModel.Step.GumSideEffects)
                } else {
                    viewModel.goToStep(MedicationPlaceOrderViewModel.Step.ProductSelection)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding.value.setOrderViewModel(viewModel)


        viewModel.events.observe(this, { event: ViewModelEvent -> eventReceived(event) })

        // Step to page mapping: ProductSelection shows child 0, GumSideEffects child 1 and
        // PatchSideEffects child 2, so the children in the layout's flipper must keep that order.
        viewModel.currentStep.observe(this, { state ->
            when (state) {
                MedicationPlaceOrderViewModel.Step.PatchSideEffects -> {
                    viewBinding.value.flipper.displayedChild = 2
                }
                MedicationPlaceOrderViewModel.Step.GumSideEffects -> {
                    viewBinding.value.flipper.displayedChild = 1
                }
                MedicationPlaceOrderViewModel.Step.ProductSelection -> {
                    viewBinding.value.flipper.displayedChild = 0
                }
            }
        })
    }

    override fun eventReceived(event: ViewModelEvent) {
        if (event == MedicationPlaceOrderViewModel.Event.CloseEvent) {
            ActivityUtils.finishActivity(this)
        } else if (event == MedicationPlaceOrderViewModel.Event.OrderPlaced) {
            // Both events end this screen, but only a placed order goes on to open tracking.
            ActivityUtils.finishActivity(this)

            val intent = OrderTrackingActivity.createOrderTrackingIntent(this)

            startActivity(intent)
        }
    }
}
