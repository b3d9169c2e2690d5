/*
 * On construction, computes the stats detail screen's texts from app state: money saved to date
 * and per period, time saved, a days figure and cigarettes avoided. It also logs a page view.
 * Before the quit date, the to-date, time, days and cigarettes values are zero, while the period
 * savings are still projected from daily spend. A close tap posts the Close action.
 */
package co.talvivia.v2.quitgenius.modelview.progress

import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.service.AnalyticsTracker
import app.ui.DateFormatter
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.MoneySpentDaily
import co.talvivia.v2.quitgenius.model.user.AppState
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt

class StatsDetailViewModel @Inject constructor(
    analyticsService: AnalyticsTracker,
    appState: AppState,
    context: Context,

) :
    BaseViewModel2<StatsDetailViewModel.StatsDetailAction>() {
    val title = ObservableField<String>()
    val moneySavedToDate = ObservableField<String>()
    val moneySavedWeek = ObservableField<String>()
    val moneySavedMonth = ObservableField<String>()
    val moneySavedYear = ObservableField<String>()
    val moneySavedFortyYears = ObservableField<String>()

    val daysQuitText = ObservableField<String>()
    val showSavings = ObservableBoolean(true)


    val timeSavedText = ObservableField<String>()

    val showDetails = ObservableBoolean(true)

    val cigarettesLabelResId = ObservableInt(R.string.progress_cigarettes_avoided)
    val cigarettesAvoidedText = ObservableField<String>()
    var isPostQuitDate: Boolean = false
    var daysSinceQuit: Int = 0

    init {
        analyticsService.logPage(AnalyticsTracker.AnalyticsPage.Details)

        isPostQuitDate = appState.isPostQuitDate()
        daysSinceQuit = if (isPostQuitDate) appState.timeFromQuitDate.days else 0
        // Currency format in the default locale with no fraction digits and rounding up, so 12.10
        // is shown as 13 units.
        val nf = NumberFormat.getCurrencyInstance(Locale.getDefault())
        nf.setMaximumFractionDigits(0)
        nf.setRoundingMode(RoundingMode.UP)

        val moneySpentDaily : MoneySpentDaily? = appState.getMoneySpentDaily()
        // With no daily spending record, both values fall back to zero, so every amount formats as
        // zero.
        val cigsPerDay : Int = moneySpentDaily?.cigarettesPerDay ?: 0
        val moneySpentPerDay : Float  = moneySpentDaily?.getSpentPerDay() ?: 0.0f

        val title = if (isPostQuitDate) context.getString(R.string.progress_money_saved) else context.getString(R.string.progress_expected_savings)
        this.title.set(title)
        this.moneySavedToDate.set(nf.format(moneySpentPerDay * daysSinceQuit))
        this.moneySavedWeek.set(nf.format(moneySpentPerDay * 7))
        this.moneySavedMonth.set(nf.format(moneySpentPerDay * 30))
        this.moneySavedYear.set(nf.format(moneySpentPerDay * 365))
        // Counts forty years of 365 days each, with no leap days.
        this.moneySavedFortyYears.set(nf.format(moneySpentPerDay * 365 * 40))

        // 5 minutes per cigarette
        val timeSavedSeconds = if (isPostQuitDate) daysSinceQuit * cigsPerDay * (5 * 60L) else 0L
        // Seconds are converted to milliseconds for the formatter. For example, 10 days at 20
        // cigarettes per day gives 10 × 20 × 300 = 60,000 s, which is 60,000,000 ms.
        this.timeSavedText.set(DateFormatter.formatDuration(timeSavedSeconds * 1000L))

        // For example, 10 days since quit gives round(3.0), which is shown as "3 days".
        val days = if (isPostQuitDate) Math.round(daysSinceQuit * 0.3) else 0L
        this.daysQuitText.set("$days days")




        // Days times cigarettes per day, so 10 days at 20 per day gives "200". Before the quit
        // date this is "0".
        this.cigarettesAvoidedText.set((if (isPostQuitDate) daysSinceQuit * cigsPerDay.toFloat() else 0.0f).roundToInt().toString())
    }

    fun doClose(view: View) {
        postAction(StatsDetailAction.Close)
    }

    sealed class StatsDetailAction : ViewModelEvent {
        object Close : StatsDetailAction()

    }
}
