/*
 * Builds a 28-day post-quit check-in card for a user who reported not smoking. The init block
 * picks a message slot from the days since the quit date and fills the image, background, title
 * and day text from CheckInMessage. It then adds a figure that depends on the slot: days free with
 * the mantra or reasons, money saved, or minutes of life regained. Layout-bound observable fields
 * carry every result, and the mantra or reasons text arrives later from a coroutine.
 */
package co.talvivia.v2.quitgenius.modelview.checkin

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.viewModelScope
import app.push.CheckInStatusObserver
import app.repository.CounterStore
import app.service.AnalyticsTracker
import app.ui.ColorUtils
import app.usecase.journey.GetExerciseAnswerUseCase
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.CheckInMessage
import co.talvivia.v2.quitgenius.model.TimeFromDateTime
import co.talvivia.v2.quitgenius.model.api.user.UserInfo
import co.talvivia.v2.quitgenius.model.user.AppState
import co.talvivia.v2.quitgenius.model.user.UserExerciseAnswer
import feature.flags.FeatureFlag
import feature.flags.FeatureFlagProvider
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

/**
 * Most constructor values go straight to PostQuitDateSmokeNoAnswerViewModel; context,
 * exerciseAnswerUseCase and featureFlagProvider are also kept for building the check-in text.
 */
class PostQuitDateSmokeNo28DaysViewModel @Inject constructor(
    appState: AppState,
    analyticsService: AnalyticsTracker,
    triggerBreathTestUseCase: CheckInStatusObserver,
    countEventRepository: CounterStore,
    dataStore: DataStore<Preferences>,
    val context: Context,
    val exerciseAnswerUseCase: GetExerciseAnswerUseCase,
    dispatcher: CoroutineDispatcher,
    val featureFlagProvider: FeatureFlagProvider,
) : PostQuitDateSmokeNoAnswerViewModel(appState, analyticsService, triggerBreathTestUseCase, countEventRepository, dataStore, dispatcher,context,featureFlagProvider) {

    /**
     * Bound values for the card; each visibility flag starts false and is switched on only by the
     * branch that fills its value.
     */
    val primaryValue = ObservableField<String>()
    val detailText = ObservableField<String>()
    val title = ObservableField<String>()
    val detailVisible = ObservableBoolean(false)
    val currencyVisible = ObservableBoolean(false)
    val daysFreeVisible = ObservableBoolean(false)
    val lifeRegainedVisible = ObservableBoolean(false)
    // App State
    val quittingVaping = appState.getUserInfo().isQuittingVaping
    val quittingSmokeless = appState.getUserInfo().isQuittingSmokeless


    /**
     * Read once at construction, so every figure below uses the same day count.
     */
    val timeFromQuitDate: TimeFromDateTime = appState.getTimeFromQuitDate();

    init {
        // Chewing-tobacco wording needs both the smokeless quit type and the SOCO_SMOKELESS flag;
        // every other user, cigarette quitters included, gets the "eCigarettes" variants.
        val isSmokeLessType = appState.userInfo.isQuittingSmokeless && featureFlagProvider.isEnabled(FeatureFlag.SOCO_SMOKELESS)
        val smokelessType = if (isSmokeLessType) "chewingTobacco" else "eCigarettes";

        // Populate the main text
        val age = if (appState.getUserInfo().isQuittingVaping) {
            // Vaping users cycle through four slots and others through five, so slot 4 (life
            // regained) is reached only by non-vaping users; for example, day 13 gives 1 when
            // vaping and 3 otherwise.
            timeFromQuitDate.days % 4
        } else {
            timeFromQuitDate.days % 5
        }
        val imageInfoType = CheckInMessage.getGenericMessage(age)

        this.imageId.set(imageInfoType.imageId)
        // Set background color
         backgroundColor.set(ColorUtils.parseHexColor(imageInfoType.backgroundColor))

        title.set(context.getString(imageInfoType.getTitle(smokelessType)))
        dayCountText.set(context.getString(imageInfoType.getMessage(smokelessType)))


        // Slot 2 has no branch and shows only the generic message; the days-free helpers run after
        // the generic title is set, so their title replaces it.
        when (age) {
            0 -> {
                displayMantra()
            }
            1 -> {
                displayReasonsForQuitting()
            }
            3 -> {
                val userInfo: UserInfo = appState.userInfo
                val podsPerDay = userInfo.podsPerDay ?: 0f
                val pricePerPod = userInfo.pricePerPod ?: 0f

                // Example: 2 pods a day at 5.5 each over 3 days gives 33.0; UP rounding with no
                // fraction digits turns 12.1 into 13 in the locale's currency.
                val money: Float = podsPerDay * pricePerPod * timeFromQuitDate.days
                val formatter: NumberFormat = NumberFormat.getCurrencyInstance(Locale.getDefault())
                formatter.maximumFractionDigits = 0
                formatter.roundingMode = RoundingMode.UP
                primaryValue.set(formatter.format(money))
                currencyVisible.set(true)
            }
        }

        // This second pass sets the same fields again, so its values are the ones left shown; for
        // slot 3 its money figure replaces the pods-based one, and slots 0 and 1 start their
        // loading coroutine a second time.
        val imageInfoType2 = CheckInMessage.getGenericMessage(age)

        this.imageId.set(imageInfoType2.imageId)
        // Set background color
        backgroundColor.set(ColorUtils.parseHexColor(imageInfoType2.backgroundColor))

        title.set(context.getString(imageInfoType2.getTitle(smokelessType)))
        dayCountText.set(context.getString(imageInfoType2.getMessage(smokelessType)))

        when (age) {
            0 -> {
                displayMantra()
            }
            1 -> {
                displayReasonsForQuitting()
            }
            3 -> {
            val el = appState.moneySpentDaily?.getSpentPerDay() ?: 0f
            val money = el * timeFromQuitDate.days
            val formatter: NumberFormat = NumberFormat.getCurrencyInstance(Locale.getDefault())
            formatter.maximumFractionDigits = 0
            formatter.roundingMode = RoundingMode.UP
            primaryValue.set(formatter.format(money))
            currencyVisible.set(true)
            }
     
            4 -> {
            val days = timeFromQuitDate.days
            // 28 days gives 8.4, which rounds to 8 minutes and also fills the placeholder in the
            // life-regained title.
            val totalMinutesRegained = (days * 0.3).roundToInt()
            lifeRegainedVisible.set(true)
            primaryValue.set(totalMinutesRegained.toString())
            title.set(context.getString(R.string.check_in_28_days_life_regained_title, totalMinutesRegained))
            }
        }
    }

    override fun analyticsParams(): Map<String, String> {
        return mapOf(
            Pair("Item", "Check In")
        )
    }


    fun displayMantra() {
        // The answer is read on the IO dispatcher and written afterwards, so the days-free title
        // and detailVisible below are set before the text arrives; a missing answer shows an empty
        // string.
        viewModelScope.launch {
            val mantra =  withContext(Dispatchers.IO) {
                exerciseAnswerUseCase.get(UserExerciseAnswer.EXERCISE_MANTRA)
            }
            detailText.set(mantra?.value ?: "")
        }

        showDaysFreeTitle()

        detailVisible.set(true)
    }

    fun displayReasonsForQuitting() {
        viewModelScope.launch {

            val reasons = withContext(Dispatchers.IO) {
                exerciseAnswerUseCase.get(UserExerciseAnswer.EXERCISE_REASONS)
            }
            detailText.set(reasons?.value ?: "")
        }

        showDaysFreeTitle()

        detailVisible.set(true)
    }

    /**
     * Smokeless wording wins over vaping here, and unlike smokelessType this check ignores the
     * feature flag; the day count fills both primaryValue and the title's placeholder.
     */
    fun showDaysFreeTitle() {
        val daysFreeTitle =
            if (quittingSmokeless) R.string.check_in_28_days_days_free_title_smokeless
            else if (quittingVaping) R.string.check_in_28_days_days_free_title_vaping
            else R.string.check_in_28_days_days_free_title

        val daysFree = timeFromQuitDate.days
        daysFreeVisible.set(true)
        primaryValue.set("$daysFree")
        title.set(context.getString(daysFreeTitle, daysFree))
    }


}
