/*
 * Backs the cigarettes-per-pack input in the same way as the per-day model. It logs the page view
 * and pipes every input change through PackDigits into PackCountUpdater. It prefills the field
 * from the stored daily record, defaulting to 20. doClose reports analytics and a quit-date edit
 * message only when isQuitDateFlow is true, then sends Dismiss.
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
import handlers.PackCountUpdater
import handlers.PackDigits
import handlers.PackErrorLogger
import logging.Logger
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import javax.inject.Inject

@HiltViewModel
class CigarettesPerPackViewModel @Inject constructor(
    private val analyticsService: AnalyticsTracker,
    val appState: AppState,
    database: QuitGeniusDatabase,
    stateHandle: SavedStateHandle
) : BaseViewModel2<CigarettesPerPackViewModel.Event>() {

    sealed class Event : ViewModelEvent {
        object Next : Event()
        object Dismiss : Event()
    }

    val moneySpentDao = database.recordDao
    val isCountValid = ObservableBoolean(false)
    val isNextVisible = ObservableBoolean(true)
    val cigarettesInput = ObservableField<String>()
    // Only a Boolean extra counts; anything else is treated as missing.
    val quitDateFlow: Boolean by lazy {
        // Resolved on first use, so a missing flag fails with IllegalArgumentException only when
        // doClose runs.
        requireNotNull(stateHandle.get<Any>("isQuitDateFlow") as? Boolean) { "isQuitDateFlow" }
    }
    @JvmField var cigarettesCount: Int? = null

    init {
        analyticsService.logPage(AnalyticsTracker.AnalyticsPage.CigarettesPerPack)

        // PackCountUpdater receives this view model, and stream errors go to PackErrorLogger
        // through Logger.
        val cigarettesSubscription = cigarettesInput.toObservable().map(PackDigits).subscribe(PackCountUpdater(this@CigarettesPerPackViewModel), PackErrorLogger(Logger))
        disposables.add(cigarettesSubscription)

        // A standard pack of 20 is assumed when nothing was stored yet.
        val existingCount = appState.getMoneySpentDaily()?.cigarettesPerPack ?: 20
        // With no record the field shows "20", a stored 0 leaves it empty, and a stored 25 shows
        // "25".
        if (existingCount != 0) {
            cigarettesInput.set(existingCount.toString())
        }
    }

    fun doClose(view: View) {
        if (quitDateFlow) {
            analyticsService.logPageClosed(AnalyticsTracker.AnalyticsPage.CigarettesPerPack)
            AppEvents.emit(AppEvents.AppEvent.ValueEvent(R.string.quit_set_quit_date_edit_message))
        }

        sendEvent(Event.Dismiss)
    }
}
