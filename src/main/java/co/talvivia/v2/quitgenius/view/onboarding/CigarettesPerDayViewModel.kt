/*
 * Backs the cigarettes-per-day input. It logs the page view and feeds every change of the input
 * text through CigarettesDigits into CigarettesCountUpdater. It also prefills the input from the
 * stored daily record. doClose is the close action: it reports analytics and a quit-date edit
 * message only in the quit-date flow, then always sends Dismiss for the activity to act on.
 */
package co.talvivia.v2.quitgenius.view.onboarding

import app.service.AnalyticsTracker
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import co.talvivia.v2.quitgenius.AppEvents
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.data.database.QuitGeniusDatabase
import co.talvivia.v2.quitgenius.model.user.AppState
import dagger.hilt.android.lifecycle.HiltViewModel
import extensions.toObservable
import handlers.CigarettesCountUpdater
import handlers.CigarettesDigits
import handlers.CigarettesErrorLogger
import logging.Logger
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import javax.inject.Inject

@HiltViewModel
class CigarettesPerDayViewModel @Inject constructor(
    private val analyticsService: AnalyticsTracker,
    val appState: AppState,
    database: QuitGeniusDatabase,
    stateHandle: SavedStateHandle
) : BaseViewModel2<ViewModelEvent>() {

    sealed class Event : ViewModelEvent {
        object Next : Event()
        object Dismiss : Event()
    }

    val moneySpentDao = database.recordDao
    val isCountValid = ObservableBoolean(false)
    val nextVisible = ObservableBoolean(true)
    val cigarettesInput = ObservableField<String>()
    // Only a Boolean extra counts; anything else is treated as missing.
    val quitDateFlow: Boolean by lazy {
        // Read lazily, so a missing or non-Boolean isQuitDateFlow throws IllegalArgumentException
        // at the first doClose, not when the model is built.
        requireNotNull(stateHandle.get<Any>("isQuitDateFlow") as? Boolean) { "isQuitDateFlow" }
    }
    @JvmField var cigarettesCount: Int? = null

    init {
        analyticsService.logPage(AnalyticsTracker.AnalyticsPage.CigarettesPerDay)

        // The updater receives this view model itself; errors in the stream are handed to
        // CigarettesErrorLogger with Logger.
        val cigarettesSubscription = cigarettesInput.toObservable().map(CigarettesDigits)
            .subscribe(CigarettesCountUpdater(this@CigarettesPerDayViewModel), CigarettesErrorLogger(Logger))
        disposables.add(cigarettesSubscription)

        val existingCount = appState.getMoneySpentDaily()?.cigarettesPerDay ?: 0
        // A missing record and a stored 0 both leave the field empty; a stored 15 puts "15" in the
        // input.
        if (existingCount != 0) {
            cigarettesInput.set(existingCount.toString())
        }
    }

    fun doClose(view: View) {
        if (quitDateFlow) {
            analyticsService.logPageClosed(AnalyticsTracker.AnalyticsPage.CigarettesPerDay)
            AppEvents.emit(AppEvents.AppEvent.ValueEvent(R.string.quit_set_quit_date_edit_message))
        }

        sendEvent(Event.Dismiss)
    }
}
