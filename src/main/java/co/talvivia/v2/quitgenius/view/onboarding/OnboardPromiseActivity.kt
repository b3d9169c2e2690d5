/*
 * Shows the onboarding promise screen by binding its layout to a PromiseViewModel from
 * PromiseFactory. Its events go to the inherited onEvent, because this class adds no handling of
 * its own.
 */
package co.talvivia.v2.quitgenius.view.onboarding

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import co.talvivia.v2.quitgenius.view.onboarding.BaseOnboardingActivity as BasePromiseActivity
import app.core.feature.main.screen.onboarding.PromiseFactory
import app.core.feature.main.viewmodel.ActivityViewModelStoreProvider
import app.core.feature.main.ui.onboarding.PromiseViewModel
import app.databinding.ActivityOnboardPromiseBinding
import co.talvivia.v2.quitgenius.R

class OnboardPromiseActivity : BasePromiseActivity() {

  /**
   * Assigned in onCreate. Reading it any earlier throws UninitializedPropertyAccessException.
   */
  private lateinit var binding: ActivityOnboardPromiseBinding
  private val viewModel: PromiseViewModel by ViewModelLazy(
      PromiseViewModel::class,
      ActivityViewModelStoreProvider(this),
      { PromiseFactory(this) }
  )

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = DataBindingUtil.setContentView(this, R.layout.activity_onboard_promise)
    binding.viewModel = viewModel
    viewModel.events.observe(this, ::onEvent)
  }
}
