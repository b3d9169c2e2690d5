/*
 * Backs an upgrade screen that offers a one-month and a three-month subscription. Construction
 * logs the page view and starts loadSubscriptionDetails, which fetches both products in
 * viewModelScope, stores them in subscriptions and fills the price and trial observables.
 * selectSubscription then picks from that stored list and recolours the two cards and the action
 * text. The purchase itself runs in PurchaseUpgradeCoroutine, which reads the public use case and
 * analytics fields and reports back through sendEvent and setState.
 */
package co.talvivia.v2.quitgenius.modelview.common

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import app.service.AnalyticsTracker
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.subscription.SubscriptionDetails
import co.talvivia.v2.quitgenius.model.subscription.SubscriptionType
import javax.inject.Inject
import kotlinx.coroutines.launch
import usecase.subscription.GetSubscriptionsUseCase
import usecase.subscription.PurchaseSubscriptionUseCase

class UpgradeViewModel @Inject constructor(
		private val getSubscriptionDetailsUseCase: GetSubscriptionsUseCase,
		val purchaseSubscriptionUseCase: PurchaseSubscriptionUseCase,
		val analyticsService: AnalyticsTracker):
		BaseViewModel2<ViewModelEvent>() {

	sealed class UpgradeState : ViewModelEvent {
		object IdleState : UpgradeState()
		object LoadingState : UpgradeState()
		object DismissedState : UpgradeState()
	}

	/**
	 * Stays null until selectSubscription finds a matching entry in subscriptions.
	 */
	var selectedSubscription: SubscriptionDetails? = null
	val actionTextRes: ObservableInt = ObservableInt(R.string.upgrade_action_with_trial)
	val threeMonthsPrice: ObservableField<String> = ObservableField()
	val oneMonthPrice: ObservableField<String> = ObservableField()
	val trialDays: ObservableInt = ObservableInt(0)
	val threeMonthsCardColor: ObservableInt = ObservableInt(R.color.palette_blue)
	val oneMonthCardColor: ObservableInt = ObservableInt(R.color.palette_gray_light)
	/**
	 * Empty until a fetch succeeds, so any selectSubscription call made before then changes
	 * nothing.
	 */
	var subscriptions: List<SubscriptionDetails> = listOf()
	init {
		analyticsService.logPage(AnalyticsTracker.AnalyticsPage.SubscriptionOptions)
		loadSubscriptionDetails()
	}

	override fun onError(e: Throwable) {
		super.onError(e)
		// Both fetch exceptions and a missing product end here, and each replaces the current
		// state with an error the user can tap to retry.
		setState(ViewState.Error("Error contacting Google Play: " + e.message + ".\nTap here to try again."))
	}

	fun loadSubscriptionDetails() {
		val subsSkus = listOf(SubscriptionType.OneMonth, SubscriptionType.ThreeMonthsNew)
		setState(ViewState.ButtonClickedEvent)
		viewModelScope.launch {
			// Any exception from the fetch goes to onError and becomes null, so the let block
			// below is skipped and no Loaded state follows the error.
			val productDetails: List<SubscriptionDetails>? = try {
				getSubscriptionDetailsUseCase.subscriptionManager.getSubscriptionDetails(subsSkus)
			} catch (e: Exception) {
				onError(e)
				null
			}
			 productDetails?.let {
				setState(ViewState.Loaded)
				subscriptions = it
				val threeMonthsPrice = it.firstOrNull { item -> item.sku == SubscriptionType.ThreeMonthsNew.sku }
				val oneMonthPrice = it.firstOrNull { item -> item.sku == SubscriptionType.OneMonth.sku }
				 // Both products must be present. For example, a list holding only OneMonth shows
				 // no prices and raises an error instead.
				 if (threeMonthsPrice != null && oneMonthPrice != null) {
					this@UpgradeViewModel.oneMonthPrice.set(oneMonthPrice.normalizedPrice)
					this@UpgradeViewModel.threeMonthsPrice.set(threeMonthsPrice.normalizedPrice)
					this@UpgradeViewModel.trialDays.set(threeMonthsPrice.freeTrialInDays)
					// Defaults the selection to three months, which matches the initial card
					// colours given to the fields above.
					selectSubscription(SubscriptionType.ThreeMonthsNew)
				} else {
					onError(RuntimeException("Can't retrieve subscriptions"))
				}
			}
		}
	}

	fun selectSubscription(type: SubscriptionType) {
		// An unknown type leaves the selection, colours and action text unchanged.
		subscriptions.firstOrNull { it.sku == type.sku }?.let {
			selectedSubscription = it
			if (it.sku == SubscriptionType.ThreeMonthsNew.sku) {
				threeMonthsCardColor.set(R.color.palette_blue)
				oneMonthCardColor.set(R.color.palette_gray_light)
			} else {
				threeMonthsCardColor.set(R.color.palette_gray_light)
				oneMonthCardColor.set(R.color.palette_blue)
			}
			// A product with 0 trial days switches the button to the no-trial text, and any
			// positive count uses the trial text.
			if (it.freeTrialInDays > 0) {
				actionTextRes.set(R.string.upgrade_action_with_trial)
			} else {
				actionTextRes.set(R.string.upgrade_action_no_trial)
			}
		}
	}

	fun doClose(view: View) {
		sendEvent(UpgradeState.DismissedState)
	}
}
