/*
 * Lists vape devices during onboarding and reacts to the user skipping or submitting. onCreate
 * attaches VapeDeviceViewModel to the layout binding, builds a list adapter, sets up the
 * RecyclerView, and then subscribes to events and to the devices list. Skip opens the nicotine
 * strength screen, and Submit opens a dialog wired to AddVapeDeviceListener. The adapter must be
 * created before devices are bound to it.
 */
package co.talvivia.v2.quitgenius.view.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import common.android.ui.kit.BindingListAdapter
import common.android.ui.kit.binding.bindTo
import app.mvvm.ViewModelEvent
import app.core.feature.main.screen.onboarding.AddVapeDeviceListener
import co.talvivia.v2.quitgenius.view.onboarding.BaseOnboardingActivity as BaseVapeDeviceActivity
import app.core.feature.main.screen.onboarding.VapeDeviceFactory
import app.core.feature.main.viewmodel.ActivityViewModelStoreProvider
import app.core.main.common.viewmodel.ToolbarConfigurator
import co.talvivia.v2.quitgenius.modelview.onboarding.VapeDeviceViewModel
import app.core.feature.main.util.DialogHelper
import app.databinding.ActivityOnboardVapeDeviceBinding
import app.databinding.ItemVapeDeviceBinding
import co.talvivia.v2.quitgenius.R

class OnboardVapeDeviceActivity : BaseVapeDeviceActivity() {

  private val standAlone: Boolean by lazy {
    intent?.extras?.get("isStandAlone") as? Boolean == true
  }

  private val viewBinding: ActivityOnboardVapeDeviceBinding by contentBinding(
      R.layout.activity_onboard_vape_device
  )

  private val viewModel: VapeDeviceViewModel by ViewModelLazy(
      VapeDeviceViewModel::class,
      ActivityViewModelStoreProvider(this),
      { VapeDeviceFactory(this, this) }
  )

  /**
   * Assigned in onCreate before bindTo reads it, and shared by the RecyclerView and the devices
   * binding.
   */
  private lateinit var adapter: BindingListAdapter<VapeDeviceViewModel.DeviceItem, VapeDeviceViewHolder>

  override fun onEvent(event: ViewModelEvent) {
    when (event) {
      VapeDeviceViewModel.VapeDeviceEvent.Skip -> {
        startActivity(Intent(this, OnboardNicotineStrengthActivity::class.java))
      }
      VapeDeviceViewModel.VapeDeviceEvent.Submit -> {
        // Opens a dialog titled with add_e_cigarette, and AddVapeDeviceListener receives this
        // activity.
        DialogHelper.showDialog(
            this,
            R.string.add_e_cigarette,
            R.string.empty_string,
            AddVapeDeviceListener(this)
        )
      }
      else -> super.onEvent(event)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewBinding.viewModel = viewModel
    viewBinding.toolbarConfigurator = ToolbarConfigurator(this, "")

    // The anonymous subclass only supplies view holders. Filling each row happens in
    // VapeDeviceViewHolder.bind.
    adapter = object : BindingListAdapter<VapeDeviceViewModel.DeviceItem, VapeDeviceViewHolder>() {

      override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
      ): VapeDeviceViewHolder {
        // attachToParent is false because the RecyclerView adds the row view to itself.
        val binding =
          ItemVapeDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VapeDeviceViewHolder(binding)
      }

    }

    viewBinding.deviceList.apply {
      layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
      addItemDecoration(DividerItemDecoration(this@OnboardVapeDeviceActivity, DividerItemDecoration.VERTICAL))
      // Inside apply, a bare adapter would mean the RecyclerView's own property, so the qualified
      // name assigns the activity's field.
      adapter = this@OnboardVapeDeviceActivity.adapter
    }

    viewModel.events.observe(this, ::onEvent)
    // Binding the devices to the adapter keeps the list's rows in step with the view model's
    // device items.
    viewModel.devices.bindTo(this, adapter)
  }

  inner class VapeDeviceViewHolder(private val binding: ItemVapeDeviceBinding) :
      BindingListAdapter.ViewHolder<VapeDeviceViewModel.DeviceItem>(binding.root) {

    override fun bind(value: VapeDeviceViewModel.DeviceItem) {
      // Setting the binding variable lets the row layout render the device item's fields.
      binding.selectedOption = value
    }
  }

  companion object {

  }
}
