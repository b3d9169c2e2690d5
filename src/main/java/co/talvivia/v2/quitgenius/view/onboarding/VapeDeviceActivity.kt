/*
 * Shows vape devices for the user to pick during onboarding, in a vertical RecyclerView with
 * dividers whose rows are bound through DeviceAdapter. View-model events drive the flow. Skip
 * opens the nicotine-strength step for a result. Submit shows a text-input dialog to add another
 * device. Close returns RESULT_CANCELED, and any other event goes to the base class. As in the
 * other steps, a cancelled child closes this screen and back returns RESULT_OK.
 */
package co.talvivia.v2.quitgenius.view.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.journey.ui.BindingListAdapter
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.onboarding.VapeDeviceViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityVapeDeviceBinding
import app.databinding.VapeDeviceBinding
import app.download.DialogUtils
import app.mvvm.ViewModelEvent
import app.title.TextDialog
import app.ui.SwitchingLambda

@AndroidEntryPoint
class VapeDeviceActivity : Hilt_VapeDeviceActivity() {

    val viewBinding by bindContentView<ActivityVapeDeviceBinding>(R.layout.activity_vape_device)
    val viewModel: VapeDeviceViewModel by viewModels()

    /**
     * A cancelled next step closes this step as well.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_CANCELED -> {
                finish()
            }
        }
    }

    override fun onBackPressed() {
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.vapeDevice = viewModel
        // A TextDialog tied to this activity, with empty text, is given to the binding as its
        // device model.
        viewBinding.setDeviceModel(TextDialog(this, ""))
        viewBinding.listView.apply {
            layoutManager = LinearLayoutManager(this@VapeDeviceActivity, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(DividerItemDecoration(this@VapeDeviceActivity, LinearLayout.VERTICAL))
            adapter = DeviceAdapter()
        }

        // Observing last means any event handled here finds the list and bindings already set up.
        viewModel.events.observe(this, ::eventReceived)
    }

    override fun eventReceived(event: ViewModelEvent) {
        when (event) {
            // As with the other steps, the child's result returns through onActivityResult, and
            // only a cancel there closes this screen.
            VapeDeviceViewModel.VapeDeviceEvent.Skip -> startActivityForResult(
                NicotineStrengthActivity.createIntent(this, false),
                0
            )
            VapeDeviceViewModel.VapeDeviceEvent.Submit -> {
                // The entered text is not handled here; it goes back through SwitchingLambda
                // instead of a callback in this method.
                DialogUtils.showTextInputDialog(
                    this,
                    R.string.add_another_e_cigarette,
                    R.string.empty_string,
                    // Any kind other than 8 and 10 hands the text to viewModel.setDeviceName.
                    SwitchingLambda(this, 0)
                )
            }
            VapeDeviceViewModel.VapeDeviceEvent.Close -> {
                setResult(RESULT_CANCELED, intent)
                finish()
            }
            else -> super.eventReceived(event)
        }
    }

    companion object {}

    /**
     * Rows are inflated from item_vape_device, and bind casts both the binding and the item
     * without checks, so the list must hold only DeviceItem values or binding throws a
     * ClassCastException.
     */
    inner class DeviceAdapter : BindingListAdapter<ViewDataBinding, Any>() {
        override fun getLayoutId(): Int = R.layout.item_vape_device
        override fun bind(binding: ViewDataBinding, item: Any) {
            (binding as VapeDeviceBinding).selectedOption = item as VapeDeviceViewModel.DeviceItem
        }
    }
}
