/*
 * Backs a full-screen smoking check-in that asks whether the user has smoked. The nullable
 * smokedAnswer holds the answer, and refreshSmokingState turns it into the three bound flags.
 * Changes to hasSmoked and hasNotSmoked are streamed to their consumer classes on the main thread,
 * with errors sent to Logger.exception. Closing logs an analytics event and then sends Close.
 */
package co.talvivia.v2.quitgenius.modelview.checkin

import android.view.View
import androidx.databinding.ObservableBoolean
import app.service.AnalyticsTracker
import app.push.CheckInSmokingUseCase as CheckInUseCase
import app.core.common.lib.viewmodel.checkin.HasNotSmokedConsumer
import app.core.common.lib.viewmodel.checkin.HasSmokedConsumer
import logging.Logger
import app.mvvm.BaseViewModel
import app.mvvm.ViewModelEvent
import extensions.toObservable
import co.talvivia.v2.quitgenius.model.user.AppState
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FullScreenCheckInViewModel @Inject constructor(
    appState: AppState,
    val checkInUseCase: CheckInUseCase,
    private val analyticsService: AnalyticsTracker
) : BaseViewModel<ViewModelEvent>() {

    val hasNotSmoked = ObservableBoolean()
    val hasSmoked = ObservableBoolean()
    val hasAnswered = ObservableBoolean()
    /**
     * Falls back to an empty string when the user info has no name, so bindings never receive
     * null.
     */
    val userName = appState.userInfo.name ?: ""
    /**
     * Null means the user has not answered yet.
     */
    var smokedAnswer: Boolean? = null

    init {
        analyticsService.logPage(AnalyticsTracker.AnalyticsPage.FullPageCheckIn)
        // listen to changes of both answers
        disposables.add(
            toObservable(hasNotSmoked)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(HasNotSmokedConsumer(this), Logger::exception)
        )

        disposables.add(
            toObservable(hasSmoked)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(HasSmokedConsumer(this), Logger::exception)
        )
    }

    fun doClose(view: View) {
        analyticsService.logEvent(AnalyticsTracker.AnalyticsEvent.FullPageCheckInClosed)
        sendEvent(Action.Close)
    }

    sealed class Action : ViewModelEvent {
        /**
         * Close is the only action here that also carries ViewModelEvent.Finish.
         */
        object Close : Action(), ViewModelEvent.Finish

        object Back : Action()

        object Continue : Action()

        object Skip : Action()

        object Retry : Action()

        object SmokeNoAnswer : Action()

        object SmokeNo28Days : Action()

        object SmokeNo84Days : Action()

        object OpenDiary : Action()
    }

    /**
     * Null clears both flags and hasAnswered, true sets only hasSmoked, and false sets only
     * hasNotSmoked, so the two flags are never both true. ObservableBoolean.set notifies only when
     * the value changes, so repeating the same answer emits nothing to the consumers.
     */
    fun refreshSmokingState() {
        if (smokedAnswer == null) {
            hasSmoked.set(false)
            hasNotSmoked.set(false)
        } else {
            hasSmoked.set(smokedAnswer!!)
            hasNotSmoked.set(!smokedAnswer!!)
        }
        hasAnswered.set(smokedAnswer != null)
    }

}
