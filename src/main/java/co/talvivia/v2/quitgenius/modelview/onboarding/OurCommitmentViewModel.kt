/*
 * Fills the onboarding "our commitment" screen with projections for the first 90 days after the
 * quit date. One coroutine on the injected dispatcher sets every bound field: the subheading with
 * the date of day 90, a title chosen by quit type, a projected money saving, and a
 * nicotine-avoided line. The smokeless flag and the user's quit type decide which texts appear.
 * Whether the savings are shown is decided once, from the computed amount. Closing the screen logs
 * the close, sends Close and emits a confirmation app event.
 */
package co.talvivia.v2.quitgenius.modelview.onboarding

import app.service.AnalyticsTracker
import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.AppEvents
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.api.user.UserInfo
import co.talvivia.v2.quitgenius.model.user.AppState
import feature.flags.FeatureFlag
import feature.flags.FeatureFlagProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import app.ui.DateFormatter
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt

class OurCommitmentViewModel @Inject constructor(
    val appState: AppState,
    private val analyticsService: AnalyticsTracker,
    private val context: Context,
    dispatcher: CoroutineDispatcher,
    featureFlagProvider: FeatureFlagProvider
) : BaseViewModel2<ViewModelEvent>() {

    /**
     * This reads the userInfo getter declared further down. That works during construction because
     * the getter has no backing field and only reads appState, which the constructor has already
     * set.
     */
    val smokeless =
        userInfo.isQuittingSmokeless && featureFlagProvider.isEnabled(FeatureFlag.SOCO_SMOKELESS)
    val title = ObservableField<String>()
    val subheading = ObservableField<String>()
    val savings = ObservableField<String>()
    val nicotineAvoided = ObservableField<String>("")
    /**
     * Starts true and is only ever set to false, when the projected saving rounds to zero.
     */
    val showSavings = ObservableBoolean(true)

    sealed class Event : ViewModelEvent {
        object Close : Event()
        object Continue : Event()
    }

    private val userInfo: UserInfo
        get() = appState.userInfo


    private val savedAmount = ObservableField("0")

    init {
        viewModelScope.launch(dispatcher) {
            analyticsService.logPage(AnalyticsTracker.AnalyticsPage.OurCommitment)
            // If no quit date is set, the projection starts seven days from now.
            val quitDate = appState.quitDate ?: Calendar.getInstance(Locale.getDefault()).let {
                it.add(Calendar.DAY_OF_YEAR, 7)
                it.time
            }

            val countdownDate = Calendar.getInstance(Locale.getDefault()).apply {
                time = quitDate
                // Adding 89 days gives day 90 when the quit day counts as day 1, matching the
                // 90-day projection below.
                add(Calendar.DAY_OF_YEAR, 89)
            }.time

            subheading.set(
                context.getString(
                    R.string.onboard_promise_subheading,
                    DateFormatter.formatDay(countdownDate),
                    DateFormatter.format(countdownDate, "MMMM")
                )
            )

            title.set(
                context.getString(
                    when {
                        // Smokeless is checked first, so a user with both smokeless and vaping
                        // flags sees the tobacco-free title.
                        smokeless -> R.string.onboard_promise_be_tobacco_free
                        userInfo.isQuittingVaping -> {
                            R.string.onboard_promise_be_vape_free
                        }
                        else -> R.string.onboard_promise_be_smoke_free
                    }
                )
            )

            // Projections cover the first 90 days
            val moneySaved = when {
                // Vaping cost is pods per day times price per pod, and a missing value counts as
                // 0. For example, 2 pods a day at 1.5 each is 3 a day, and 3 × 90 = 270.
                userInfo.isQuittingVaping -> {
                    val podsPerDay = userInfo.podsPerDay ?: 0f
                    val pricePerPod = userInfo.pricePerPod ?: 0f
                    val podsCostPerDay = podsPerDay * pricePerPod
                    // A zero daily cost hides the savings row, and 0 is still formatted below.
                    if (podsCostPerDay == 0f) {
                        showSavings.set(false)
                        0
                    } else {
                        (podsCostPerDay * 90).roundToInt()
                    }
                }
                else -> {
                    // For other quit types the daily spend comes from moneySpentDaily. Savings are
                    // hidden when 90 days of spending rounds to 0, for example 0.005 a day gives
                    // 0.45, which rounds to 0.
                    val moneySpent = appState.moneySpentDaily?.getSpentPerDay() ?: 0f
                    (moneySpent * 90).roundToInt().also {
                        if (it == 0) {
                            showSavings.set(false)
                        }
                    }
                }
            }

            // Whole currency units only
            NumberFormat.getCurrencyInstance().apply { maximumFractionDigits = 0 }.format(moneySaved).let {
                savings.set(context.getString(R.string.onboard_promise_save_average, it))
            }

            // Only vapers get a nicotine total. For example, 1.5 pods a day at strength 2 is 3 a
            // day, and 3 × 90 = 270.
            if (userInfo.isQuittingVaping) {
                val podsPerDay = (userInfo.podsPerDay ?: 0).toDouble()
                val nicotineAmount = (userInfo.nicotineStrength ?: 0).toDouble()
                // This multiplies pod count by nicotine strength, so the result does not
                // depend on the price per pod.
                val totalNicotine = podsPerDay * nicotineAmount
                val totalNicotineToRemain = (totalNicotine * 90.0).roundToInt()
                // When the total is 0, nicotineAvoided keeps its empty initial value and no line
                // is shown.
                if (totalNicotineToRemain > 0) {
                    // The unit is mg for smokeless users and ml otherwise.
                    val typeResDesc =
                        if (smokeless) R.string.unit_mg else R.string.unit_ml

                    nicotineAvoided.set(
                        context.getString(
                            R.string.onboard_promise_nicotine_avoided,
                            totalNicotineToRemain,
                            context.getString(typeResDesc)
                        )
                    )
                }
            } else {
                nicotineAvoided.set(context.getString(R.string.onboard_promise_regain_life))
            }
        }
    }

    fun doClose(view: View) {
        analyticsService.logPageClosed(AnalyticsTracker.AnalyticsPage.OurCommitment)
        sendEvent(Event.Close)
        AppEvents.emit(
            AppEvents.AppEvent.ValueEvent(R.string.set_quit_date_confirmed_message)
        )
    }
}
