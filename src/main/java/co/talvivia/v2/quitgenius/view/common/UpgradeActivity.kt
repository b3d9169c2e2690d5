/*
 * Subscription upgrade screen driven by UpgradeViewModel. The layout is bound to the view model,
 * and the view model's events are observed on this activity's lifecycle. Each event is handled in
 * eventReceived: IdleState tracks checkout and starts a purchase for the selected subscription,
 * LoadingState opens the terms URL in a browser, and DismissedState closes the screen.
 */
package co.talvivia.v2.quitgenius.view.common

import app.mvvm.ViewModelEvent
import app.service.AnalyticsTracker
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.common.PurchaseUpgradeCoroutine
import co.talvivia.v2.quitgenius.modelview.common.UpgradeViewModel
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.UpgradeBinding
import kotlinx.coroutines.launch
import app.mvvm.BaseViewModel2
import app.ui.ColorUtils

@AndroidEntryPoint
class UpgradeActivity : Hilt_UpgradeActivity() {

    val viewModel: UpgradeViewModel by viewModels()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        ColorUtils.applyStatusBarColor(window, ContextCompat.getColor(this, R.color.palette_blue_lighter))
        DataBindingUtil.setContentView<UpgradeBinding>(this, R.layout.activity_upgrade)
            .viewModel = viewModel
        // The method reference routes every emitted event to eventReceived while this activity is
        // the lifecycle owner.
        viewModel.events.observe(this, ::eventReceived)
    }

    override fun eventReceived(event: ViewModelEvent) {

        // The cast is unchecked by design: an event that is not an UpgradeState throws
        // ClassCastException. UpgradeState values other than the three compared below do nothing.
        val upgradeEvent = event as UpgradeViewModel.UpgradeState

        if (upgradeEvent == UpgradeViewModel.UpgradeState.IdleState) {
            // check a Subscription SKU was selected
            val selectedSubscription = viewModel.selectedSubscription

            // With no subscription selected, an IdleState event does nothing, not even the
            // analytics call.
            if(selectedSubscription != null ){

                // Log a Checkout started  event for the purchase  event
                viewModel.analyticsService.trackEvent(AnalyticsTracker.AnalyticsEvent.CheckoutStarted, hashMapOf("ProductIdentifier" to selectedSubscription.sku))

                viewModel.setState(BaseViewModel2.Events.ButtonClickedEvent)

                // The purchase runs in viewModelScope, so it is cancelled when the view model is
                // cleared, not when this activity instance is recreated.
                viewModel.viewModelScope.launch {
                    PurchaseUpgradeCoroutine(viewModel, this@UpgradeActivity, selectedSubscription).run()
                }
            }
        } else if (upgradeEvent == UpgradeViewModel.UpgradeState.LoadingState) {

            // The terms address comes from the urlTerms string resource and is handed to any app
            // that handles ACTION_VIEW.
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.urlTerms)))
            startActivity(browserIntent)

        } else if (upgradeEvent == UpgradeViewModel.UpgradeState.DismissedState) {
            // Finish this activity
            finish()
        }
    }

    companion object {

    }
}
