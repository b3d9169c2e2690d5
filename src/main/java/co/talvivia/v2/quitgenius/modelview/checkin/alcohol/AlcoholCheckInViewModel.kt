package co.talvivia.v2.quitgenius.modelview.checkin.alcohol

import android.view.View
import androidx.databinding.ObservableBoolean
import app.core.common.lib.analytics.AnalyticsService
import app.core.common.lib.repository.alcohol.checkin.AlcoholCheckInRepository
import app.core.common.lib.viewmodel.checkin.alcohol.HasDrunkConsumer
import app.core.common.lib.viewmodel.checkin.alcohol.HasNotDrunkConsumer
import base.app.core.log.Logger
import base.app.core.ui.viewmodel.BaseViewModel
import base.app.core.ui.viewmodel.ViewAction
import base.app.core.util.toObservable
import javax.inject.Inject

/**
 * Main view model for Weekly Alcohol CheckIn
 * Asks the user whether they have been drinking this week.
 */
class AlcoholCheckInViewModel @Inject constructor(
    private val alcoholCheckInRepository: AlcoholCheckInRepository,
    private val analyticsService: AnalyticsService
) : BaseViewModel<AlcoholCheckInViewModel.Action>() {

    val hasNotDrunk = ObservableBoolean()
    val hasDrunk = ObservableBoolean()
    val hasAnswered = ObservableBoolean()
    /**
     * Null means not answered yet; any other value drives the toggles through updateDrinkingState.
     */
    var drankThisWeek: Boolean? = null


    init {
        // Toggle changes are handed to the consumers through streams held in disposables, so they
        // stop when the view model is cleared.
        b.a.b.b.b_2.a.J2(
            disposables,
            toObservable(hasNotDrunk)
                .A(p.a.c0.a.b)
                .w(p.a.v.a.a.a())
                .x(HasNotDrunkConsumer(this), Logger::exception)
        )

        b.a.b.b.b_2.a.J2(
            disposables,
            toObservable(hasDrunk)
                .A(p.a.c0.a.b)
                .w(p.a.v.a.a.a())
                .x(HasDrunkConsumer(this), Logger::exception)
        )
    }

    /**
     * Keeps both toggles and hasAnswered consistent with drankThisWeek; null clears both toggles
     * and marks the question unanswered.
     */
    fun updateDrinkingState() {
        if (drankThisWeek == null) {
            hasDrunk.set(false)
            hasNotDrunk.set(false)
        } else {
            // Both flags come from the same value, so hasDrunk and hasNotDrunk are never set
            // together.
            hasDrunk.set(drankThisWeek!!)
            hasNotDrunk.set(!drankThisWeek!!)
        }
        hasAnswered.set(drankThisWeek != null)

        // Analytics fire only for a definite answer; the when has no null branch, so clearing the
        // answer logs nothing.
        when (drankThisWeek) {
            true -> analyticsService.logEvent(AnalyticsService.EventType.DrinkingThisWeekYes)
            false -> analyticsService.logEvent(AnalyticsService.EventType.DrinkingThisWeekNo)
        }
    }

    sealed class Action : ViewAction {
        object Continue : Action()

        object Skip : Action()

        object Close : Action(), ViewAction.Finish
    }

    fun doClose(view: View) {
        sendAction(Action.Close)
    }
}
