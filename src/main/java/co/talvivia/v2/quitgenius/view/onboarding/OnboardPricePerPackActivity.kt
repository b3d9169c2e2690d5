/*
 * Runs the onboarding screen where the user enters a price per pack. onCreate inflates the
 * data-binding layout, hands it a PricePerPackViewModel built by PricePerPackFactory, and routes
 * the view model's events into onEvent. A Continue event opens SignupNameActivity, and every other
 * event goes to the base class.
 */
package co.talvivia.v2.quitgenius.view.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.view.onboarding.BaseOnboardingActivity as BasePricePerPackActivity
import app.core.feature.main.screen.onboarding.PricePerPackFactory
import app.core.feature.main.viewmodel.ActivityViewModelStoreProvider
import app.core.main.common.viewmodel.ToolbarConfigurator
import co.talvivia.v2.quitgenius.modelview.onboarding.PricePerPackViewModel
import app.databinding.ActivityOnboardPricePackBinding
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.view.signup.SignupNameActivity

class OnboardPricePerPackActivity : BasePricePerPackActivity() {

  private val standAlone: Boolean by lazy {
    intent?.extras?.get("isStandAlone") as? Boolean == true
  }

  private val cigarettesSmoked: Int by lazy {
    intent?.extras?.get("cigarettesSmoked") as? Int ?: 0
  }

  /**
   * Created on first read, which happens in onCreate. The factory lambda runs only when the
   * activity's store has no PricePerPackViewModel yet, so a recreated activity reuses the existing
   * one.
   */
  private val viewModel: PricePerPackViewModel by ViewModelLazy(
      PricePerPackViewModel::class,
      ActivityViewModelStoreProvider(this),
      { PricePerPackFactory(this, this) }
  )

  override fun onEvent(event: ViewModelEvent) {
    when (event) {
      is PricePerPackViewModel.PricePerPackEvent.Continue -> {
        // This activity is not finished, so pressing back on the signup screen returns here.
        startActivity(Intent(this, SignupNameActivity::class.java))
      }
      else -> super.onEvent(event)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val binding = DataBindingUtil.setContentView<ActivityOnboardPricePackBinding>(
        this,
        R.layout.activity_onboard_price_pack
    )
    binding.viewModel = viewModel
    binding.toolbarConfigurator = ToolbarConfigurator(this, "")

    // Subscribed after the binding is set up, tied to this activity's lifecycle.
    viewModel.events.observe(this, ::onEvent)
    // Puts the cursor in the price field as soon as the screen opens.
    binding.priceInput.requestFocus()
  }

  companion object
}
