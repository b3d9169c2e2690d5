/*
 * Holds the yes-or-no answer to whether the user drank this week. drankThisWeek is the nullable
 * answer, and updateDrinkingState projects it onto the three bound flags and logs it. Changes to
 * hasDrunk and hasNotDrunk are streamed to their consumer classes on the main thread, with errors
 * sent to Logger.exception.
 */
package co.talvivia.v2.quitgenius.modelview.checkin.alcohol

import android.view.View
import androidx.databinding.ObservableBoolean
import app.service.AnalyticsTracker
import app.core.common.lib.repository.alcohol.checkin.AlcoholCheckInRepository
import app.core.common.lib.viewmodel.checkin.alcohol.HasDrunkConsumer
import app.core.common.lib.viewmodel.checkin.alcohol.HasNotDrunkConsumer
import logging.Logger
import app.mvvm.BaseViewModel
import app.mvvm.ViewModelEvent
import extensions.toObservable
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Main view model for Weekly Alcohol CheckIn
 * Asks the user whether they have been drinking this week.
 */
class AlcoholCheckInViewModel @Inject constructor(
    private val alcoholCheckInRepository: AlcoholCheckInRepository,
    private val analyticsService: AnalyticsTracker
) : BaseViewModel<AlcoholCheckInViewModel.Action>() {

    val hasNotDrunk = ObservableBoolean()
    val hasDrunk = ObservableBoolean()
    val hasAnswered = ObservableBoolean()
    /**
     * Null means the user has not answered yet.
     */
    var drankThisWeek: Boolean? = null


    init {
        disposables.add(
            toObservable(hasNotDrunk)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(HasNotDrunkConsumer(this), Logger::exception)
        )

        disposables.add(
            toObservable(hasDrunk)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(HasDrunkConsumer(this), Logger::exception)
        )
    }

    /**
     * Null clears both flags and hasAnswered, true sets only hasDrunk, and false sets only
     * hasNotDrunk. The analytics event is logged on every call with a non-null answer, even when
     * the flags do not change, because logging does not depend on ObservableBoolean's change
     * check.
     */
    fun updateDrinkingState() {
        if (drankThisWeek == null) {
            hasDrunk.set(false)
            hasNotDrunk.set(false)
        } else {
            hasDrunk.set(drankThisWeek!!)
            hasNotDrunk.set(!drankThisWeek!!)
        }
        hasAnswered.set(drankThisWeek != null)

        when (drankThisWeek) {
            true -> analyticsService.logEvent(AnalyticsTracker.AnalyticsEvent.DrinkingThisWeekYes)
            false -> analyticsService.logEvent(AnalyticsTracker.AnalyticsEvent.DrinkingThisWeekNo)
            null -> Unit
        }
    }

    sealed class Action : ViewModelEvent {
        object Continue : Action()

        object Skip : Action()

        /**
         * Close is the only action here that also carries ViewModelEvent.Finish.
         */
        object Close : Action(), ViewModelEvent.Finish

        object OpenDetail : Action()

        object OpenPostCheckIn : Action()
    }

    fun doClose(view: View) {
        sendEvent(Action.Close)
    }
}
