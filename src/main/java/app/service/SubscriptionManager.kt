/*
 * Wraps a Play Billing client for subscriptions: it queries subscription details, launches the
 * purchase flow and acknowledges purchases, throwing BillingException with a localized message
 * when a billing call fails. Purchase results do not come back from launchBillingFlow; the
 * client's listener pushes them into purchaseChannel, which callers collect. At construction the
 * manager subscribes to the network monitor's connection state and passes each new state to
 * BillingConnectionSetupCoroutine. All coroutines started on this scope run on the IO dispatcher.
 */
package app.service

import android.app.Activity
import android.content.Context
import app.download.NetworkMonitor
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.api.user.SubscriptionReceipt
import co.talvivia.v2.quitgenius.model.subscription.SubscriptionDetails
import co.talvivia.v2.quitgenius.model.subscription.SubscriptionPurchase
import co.talvivia.v2.quitgenius.model.subscription.SubscriptionType
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.querySkuDetails
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

@Singleton
class SubscriptionManager @Inject constructor(
    private val context: Context,
    networkUtility: NetworkMonitor,
) : CoroutineScope {

    /**
     * Gives this scope only a dispatcher, so the init collector and anything else launched here
     * runs on IO.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * With no replay, a purchase emitted while nobody collects is not kept for later collectors;
     * tryEmit succeeds while up to 10 values wait for slow collectors.
     */
    var purchaseChannel = MutableSharedFlow<SubscriptionPurchase>(extraBufferCapacity = 10)

    /**
     * The listener drops the BillingResult and forwards only the first purchase of the list; a
     * null or empty list is forwarded as a failed purchase with no receipt.
     */
    val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener { _, purchases ->
            // Received a new purchase
            purchaseChannel.tryEmit(
                purchases?.firstOrNull()
                    ?.let { SubscriptionPurchase(true, SubscriptionReceipt(it.skus.first(), it.purchaseToken)) }
                    ?: SubscriptionPurchase(false)
            )
        }
        .enablePendingPurchases()
        .build()

    init {
        // Each connection state builds a fresh BillingConnectionSetupCoroutine bound to this scope
        // and invokes it with that state.
        networkUtility.connectionState
            .onEach {
                // Automatically connect to the play service
                BillingConnectionSetupCoroutine(this)(it)
            }
            .catch { }
            .launchIn(this)
    }

    /**
     * Returns true only when the acknowledge call reports OK; every other response code becomes
     * false instead of an exception.
     */
    suspend fun acknowledgePurchase(purchase: SubscriptionReceipt): Boolean {

        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.receipt)

        // Moves the call onto IO regardless of the caller's dispatcher.
        val billingResult = withContext(Dispatchers.IO) {
            billingClient.acknowledgePurchase(acknowledgePurchaseParams.build())
        }

        return billingResult.responseCode == BillingClient.BillingResponseCode.OK
    }

    /**
     * Create a billing failure exception for the given response code
     */
    fun createBillingException(errorCode: Int?): BillingException {
        // Maps a response code to a localized message; null or any unlisted code falls through to
        // the general message, so createBillingException(null) carries errorBillingGeneral.
        return BillingException(
            when (errorCode) {
                BillingClient.BillingResponseCode.USER_CANCELED -> {
                    context.getString(R.string.errorBillingUserCanceled)
                }
                BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                    context.getString(R.string.errorBillingServiceUnavailable)
                }
                BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                    context.getString(R.string.errorBillingBillingUnavailable)
                }
                BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> {
                    context.getString(R.string.errorBillingItemNotAvailable)
                }
                BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                    context.getString(R.string.errorBillingDeveloperError)
                }
                BillingClient.BillingResponseCode.ERROR -> {
                    context.getString(R.string.errorBillingError)
                }
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                    context.getString(R.string.errorBillingItemAlreadyOwned)
                }
                BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                    context.getString(R.string.errorBillingItemNotOwned)
                }
                else -> context.getString(R.string.errorBillingGeneral)
            }
        )
    }

    /**
     * Requests details for each type's sku as subscription products, and returns them wrapped as
     * SubscriptionDetails.
     */
    suspend fun getSubscriptionDetails(subscriptionSkuList: List<SubscriptionType>): List<SubscriptionDetails> {

        val params = SkuDetailsParams.newBuilder()
            .setType(BillingClient.SkuType.SUBS)
            .setSkusList(subscriptionSkuList.map { it.sku })
            .build()

        val skuDetailsResponse = withContext(Dispatchers.IO) {
            billingClient.querySkuDetails(params)
        }

        skuDetailsResponse.billingResult
            .apply {
                // Any non-OK code aborts with a BillingException, e.g. SERVICE_UNAVAILABLE throws
                // with errorBillingServiceUnavailable.
                if (responseCode != BillingClient.BillingResponseCode.OK) throw createBillingException(responseCode)
            }

        // A null details list yields an empty list rather than an error.
        return skuDetailsResponse.skuDetailsList?.map { SubscriptionDetails(it) } ?: listOf()
    }

    /**
     * Only checks that the flow started; the purchase outcome later arrives through the billing
     * listener and purchaseChannel.
     */
    fun launchBillingFlow(activity: Activity, accountId: String?, subscriptionDetails: SubscriptionDetails) {

        val skuDetails: SkuDetails = subscriptionDetails.skuDetails

        BillingFlowParams.newBuilder().apply {
            setSkuDetails(skuDetails)
            // The account id is attached only when present; a null id leaves it unset.
            accountId?.let { setObfuscatedAccountId(it) }
        }
            .also {
                val result = billingClient.launchBillingFlow(activity, it.build())

                result
                    .apply {
                        // A non-OK launch result, such as ITEM_ALREADY_OWNED, is thrown to the
                        // caller as a BillingException.
                        if (responseCode != BillingClient.BillingResponseCode.OK) {
                            throw createBillingException(responseCode)
                        }
                    }
            }
    }

    /**
     * Unchecked exception whose message is the user-facing text chosen by createBillingException.
     */
    class BillingException(message: String) : RuntimeException(message)
}
