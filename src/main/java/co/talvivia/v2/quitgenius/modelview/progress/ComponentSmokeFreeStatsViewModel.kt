/*
 * Computes the smoke-free stats card on a java.util.Timer that fires at once and then every 10
 * seconds, reading AppState afresh on each tick. Before the quit point it counts down to it and
 * fills progress by the elapsed share since account creation. After it, it counts up, measures
 * progress against the next milestone, and derives money saved, cigarettes avoided and time saved
 * from the daily figures. All results go into observable fields for binding.
 */
package co.talvivia.v2.quitgenius.modelview.progress

import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.mvvm.BaseViewModel
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.user.AppState
import logging.Logger
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlin.math.min
import app.ui.DateFormatter

class ComponentSmokeFreeStatsViewModel @Inject constructor(
        val context: Context,
        private val appState: AppState,
) : BaseViewModel<ComponentSmokeFreeStatsViewModel.ShareViewState>() {

    sealed class ShareViewState : ViewModelEvent {
        class ShareContent(val subject: String, val text: String) : ShareViewState()

        object Idle : ShareViewState()
        object ShareRequest : ShareViewState()
        object Close : ShareViewState()
    }

    val days = ObservableField<String>()
    val hours = ObservableField<String>()
    val minutes = ObservableField<String>()
    val title = ObservableField<String>()
    val unitLabel = ObservableField<String>()
    val bottomLabel = ObservableField<String>()
    val progress = ObservableField<Float>()
    val moneySaved = ObservableField<String>()
    val cigarettesAvoided = ObservableField<String>()
    val timeSaved = ObservableField<String>()
    /**
     * Read once at construction; smokingFlag starts from this value and nothing here changes it.
     */
    val quittingSmoking = appState.userInfo.isQuittingSmoking
    val smokingFlag = ObservableBoolean(quittingSmoking)
    val cigarettesLabel = ObservableInt(R.string.progress_cigarettes_avoided)

    /**
     * Days count from the latest tick, or -1 until the first tick writes it.
     */
    var lastDay = -1
    /**
     * Shows whole currency units rounded up, so 12.30 saved shows as 13 in the default locale's
     * currency.
     */
    private val currencyFormat = NumberFormat.getCurrencyInstance(Locale.getDefault()).apply {
        maximumFractionDigits = 0
        roundingMode = RoundingMode.UP
    }

    init {
        startTimer()
    }

    /**
     * Any exception from sending the share request is logged and swallowed rather than rethrown.
     */
    fun doShare(view: View) {
        try {
            sendEvent(ShareViewState.ShareRequest)
        } catch (ex: Exception) {
            Logger.logError(ex)
        }
    }

    /**
     * Cancels whatever Timer the timer field holds and drops it before the base cleanup.
     */
    override fun onCleared() {
        timer?.cancel()
        timer = null

        super.onCleared()
    }

    private var timer: Timer? = null

    // Refreshes the stats right away and then every 10 seconds
    private fun startTimer() {
        // Cancels any earlier Timer so a repeat call does not leave two schedules running.
        timer?.cancel()
        timer = null

        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                // Default milestone; only the post-quit branch replaces it.
                var totalDays = 28f

                val timeFromDateTime = if (appState.isPostQuitDate) {
                    // Milestones step through 28, 90, 180, 365 and then 730 days. At 40 days, the
                    // 28..89 range picks 90 and its label, so progress reads 40 / 90 * 100, about
                    // 44.4.
                    val timeFromDateTime = appState.timeFromQuitDate

                    // Next milestone the progress bar counts towards
                    val (goalDays, labelId) = when (timeFromDateTime.days) {
                        in 0..27 -> 28f to R.string.profileSmokeFreeStatistics28DaysBottom
                        in 28..89 -> 90f to R.string.profileSmokeFreeStatistics90DaysBottom
                        in 90..179 -> 180f to R.string.profileSmokeFreeStatistics180DaysBottom
                        in 180..364 -> 365f to R.string.profileSmokeFreeStatistics365DaysBottom
                        else -> 730f to R.string.profileSmokeFreeStatistics2YearsBottom
                    }

                    title.set(context.getString(R.string.progress_stats_smoke_free))
                    unitLabel.set(context.getString(R.string.progress_stats_quit))
                    bottomLabel.set(context.getString(labelId))
                    totalDays = goalDays

                    timeFromDateTime
                } else {
                    title.set(context.getString(R.string.progress_stats_time_to_quit))
                    unitLabel.set(context.getString(R.string.progress_stats_zero_day))
                    bottomLabel.set(context.getString(R.string.progress_stats_quit))

                    // Counts down to the quit point; the progress bar below then fills by the time
                    // elapsed since account creation.
                    val timeFromDateTime = appState.timeToQuitDate

                    timeFromDateTime
                }

                days.set(timeFromDateTime.days.toString())
                lastDay = timeFromDateTime.days
                hours.set(timeFromDateTime.hours.toString())
                minutes.set(timeFromDateTime.minutes.toString())

                val user = appState.userInfo

                val progressValue: Float = if (appState.isPostQuitDate) {
                    // Capped at 100, so past 730 days the bar stays full.
                    min(timeFromDateTime.days / totalDays * 100, 100f)
                } else if (appState.quitDate != null) {
                    // Both values are treated as seconds, matching currentTimeMillis / 1000. With
                    // created 1000, quit 2000 and now 1500, progress is (1500 - 1000) / 1000 * 100
                    // = 50.
                    val quitDate = user.quitDate!!.toFloat()
                    val created = user.created!!.toFloat()

                    val total = quitDate - created
                    val currentDate = System.currentTimeMillis() / 1000F

                    ((currentDate - user.created!!) / total) * 100
                } else {
                    0f
                }

                progress.set(progressValue)

                val moneySpentDaily = appState.moneySpentDaily
                // Missing daily spending data counts as zero, so money saved and cigarettes
                // avoided come out as 0.
                val spentPerDay = moneySpentDaily?.getSpentPerDay() ?: 0F
                val cigarettesPerDay = moneySpentDaily?.cigarettesPerDay ?: 0

                val money = if (appState.isPostQuitDate) {
                    // Saved money grows only with whole days: 10 a day over 40 days gives 400.
                    spentPerDay * timeFromDateTime.days
                } else {
                    0F
                }
                val moneySavedString = currencyFormat.format(money)
                this@ComponentSmokeFreeStatsViewModel.moneySaved.set(moneySavedString)

                val smokesAvoided = if (appState.isPostQuitDate) {
                    val smokesAvoided = cigarettesPerDay * timeFromDateTime.days
                    smokesAvoided
                } else {
                    0
                }.toString()

                this@ComponentSmokeFreeStatsViewModel.cigarettesAvoided.set(smokesAvoided)

                var t = 0L

                val timeSavedString = if (appState.isPostQuitDate) {
                    // Each avoided cigarette counts as 5 minutes, converted to milliseconds. At 20
                    // a day over 3 days that is 20 * 300000 * 3 = 18,000,000 ms, which is five
                    // hours.
                    t = cigarettesPerDay.toLong() * 5.toLong() * 60.toLong() * timeFromDateTime.days * 1000L;

                    DateFormatter.formatDuration(t)
                } else {
                    "0 minutes"
                }
                this@ComponentSmokeFreeStatsViewModel.timeSaved.set(timeSavedString)
            }
        }, 0, 10000)
    }
}
