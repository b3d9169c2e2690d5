/*
 * Backs the quit-date confirmation screen: it logs the page view and fills the user's name from
 * AppState, then watches the two selection flags hasQuitDate and hasCheckIn. Each change of either
 * flag is paired with the latest value of the other and handed, on the main thread, to a single
 * QuitDateSelectionHandler bound to this view model. recordCheckIn runs the check-in separately in
 * a coroutine.
 */
package co.talvivia.v2.quitgenius.modelview.journey

import app.service.AnalyticsTracker
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel
import app.mvvm.ViewModelEvent
import extensions.toObservable
import app.journey.coroutines.QuitDateSelectionHandler
import app.push.CheckInSmokingUseCase
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.user.AppState
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import logging.Logger
import javax.inject.Inject
import kotlinx.coroutines.launch

class QuitDateConfirmViewModel @Inject constructor(
    analyticsService: AnalyticsTracker,
    val appState: AppState,
    val checkInSmokingUseCase: CheckInSmokingUseCase,
    val dataStore: DataStore<Preferences>
) : BaseViewModel<ViewModelEvent>() {

    /**
     * Exposes the injected tracker as a public property, since the constructor parameter itself is
     * not one.
     */
    val analytics = analyticsService

    sealed class ConfirmAction : ViewModelEvent {
        object ConfirmDismiss : ConfirmAction()
        object ConfirmSaved : ConfirmAction()
        object ConfirmBack : ConfirmAction()
        object ConfirmError : ConfirmAction()
        object SecondOptionConfirmed : ConfirmAction()
    }

    /**
     * Both flags start false and feed the combineLatest pipeline in init, so setting either one
     * drives the handler.
     */
    val hasQuitDate = ObservableBoolean(false)
    val hasCheckIn = ObservableBoolean(false)
    val userName = ObservableField<String?>()
    val showResult = ObservableBoolean(false)

    val continueTextRes = ObservableInt(R.string.continueText)
    val quitTextSmokingRes = ObservableInt(R.string.quit_confirm_has_quit_text_smoking)
    val quitTitleRes = ObservableInt(R.string.quit_confirm_has_quit_title)

    init {
        analyticsService.logPage(AnalyticsTracker.AnalyticsPage.QuitDateConfirm)
        userName.set(appState.getUserInfo().name)

        val quitDateSelection = hasQuitDate.toObservable()
        val checkInSelection = hasCheckIn.toObservable()

        // reacts to any change of either selection
        disposables += Observable.combineLatest(
            quitDateSelection,
            checkInSelection,
            BiFunction { quit: Boolean, checkIn: Boolean -> quit to checkIn }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(QuitDateSelectionHandler(this)::handle, Logger::logError)
    }

    /**
     * Records the check-in in viewModelScope; the result comes back as a ConfirmAction.
     */
    fun recordCheckIn() {
        // launch ties the call to viewModelScope, so it is cancelled if the view model is cleared
        // before it finishes.
        viewModelScope.launch { recordCheckInLambda(this@QuitDateConfirmViewModel) }
    }

    companion object {
        const val defaultValue = 0
    }

}
