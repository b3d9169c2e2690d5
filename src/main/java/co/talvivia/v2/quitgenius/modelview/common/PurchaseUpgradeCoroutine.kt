/*
 * Runs one subscription purchase for an UpgradeViewModel by suspending on the view model's
 * purchase use case. On success it logs an analytics event and dismisses the screen; on failure it
 * puts the view model into an error state.
 */
package co.talvivia.v2.quitgenius.modelview.common

import android.app.Activity
import app.service.AnalyticsTracker
import app.mvvm.BaseViewModel2
import co.talvivia.v2.quitgenius.model.subscription.SubscriptionDetails
import usecase.subscription.PurchaseSubscriptionUseCase

class PurchaseUpgradeCoroutine(
	private val viewModel: UpgradeViewModel,
	private val activity: Activity,
	private val subscriptionDetails: SubscriptionDetails) {

	suspend fun run() {
		val result = viewModel.purchaseSubscriptionUseCase(
				PurchaseSubscriptionUseCase.Params(activity, subscriptionDetails))

		// The use case result is used as a success flag. A false result keeps the screen open with
		// a retry message instead of dismissing it.
		if (result) {
			viewModel.analyticsService.logEvent(
					AnalyticsTracker.AnalyticsEvent.PremiumSubscription,
					hashMapOf("SubscriptionType" to subscriptionDetails.sku, "Source" to "OnboardPlan"))
			viewModel.sendEvent(UpgradeViewModel.UpgradeState.DismissedState)
		} else {
			viewModel.setState(BaseViewModel2.ViewState.Error("Could not upgrade member.\nTap here to try again."))
		}
	}
}
