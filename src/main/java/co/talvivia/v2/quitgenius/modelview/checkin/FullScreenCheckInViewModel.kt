package co.talvivia.v2.quitgenius.modelview.checkin

import android.view.View
import androidx.databinding.ObservableBoolean
import app.core.common.lib.analytics.AnalyticsService
import app.core.common.lib.usecase.checkin.CheckInUseCase
import app.core.common.lib.viewmodel.checkin.HasNotSmokedConsumer
import app.core.common.lib.viewmodel.checkin.HasSmokedConsumer
import base.app.core.log.Logger
import base.app.core.ui.viewmodel.BaseViewModel
import base.app.core.ui.viewmodel.ViewAction
import base.app.core.util.toObservable
import co.talvivia.v2.quitgenius.model.user.AppState
import javax.inject.Inject

class FullScreenCheckInViewModel @Inject constructor(
    appState: AppState,
    private val checkInUseCase: CheckInUseCase,
    private val analyticsService: AnalyticsService
) : BaseViewModel<ViewAction>() {

    /**
     * Each toggle is turned into a stream in init; a change pushed here reaches its consumer on a
     * background scheduler and is observed on another.
     */
    val hasNotSmoked = ObservableBoolean()
    val hasSmoked = ObservableBoolean()
    val hasAnswered = ObservableBoolean()
    val userName = appState.userInfo.name ?: ""
    var smokedAnswer: Boolean? = null

    init {
        // The page view is logged once per view model, when it is created.
        analyticsService.logPageView(AnalyticsService.PageType.FullPageCheckIn)
        // listen to changes of both answers
        b.a.b.b.b_2.a.J2(
            disposables,
            toObservable(hasNotSmoked)
                .A(p.a.c0.a.b)
                .w(p.a.v.a.a.a())
                .x(HasNotSmokedConsumer(this), Logger::exception)
        )

        b.a.b.b.b_2.a.J2(
            disposables,
            toObservable(hasSmoked)
                .A(p.a.c0.a.b)
                .w(p.a.v.a.a.a())
                .x(HasSmokedConsumer(this), Logger::exception)
        )
    }

    fun doClose(view: View) {
        analyticsService.logEvent(AnalyticsService.EventType.FullPageCheckInClosed)
        sendAction(Action.Close)
    }

    sealed class Action : ViewAction {
        object Close : Action(), ViewAction.Finish

        object Back : Action()

        object Continue : Action()

        object Skip : Action()

        object Retry : Action()
    }

    /**
     * Derives both toggles and hasAnswered from smokedAnswer, so the UI always shows exactly one
     * choice or none; a null answer clears both and marks the question unanswered.
     */
    fun refreshSmokingState() {
        if (smokedAnswer == null) {
            hasSmoked.set(false)
            hasNotSmoked.set(false)
        } else {
            // Both flags come from the same non-null value, so hasSmoked and hasNotSmoked are
            // never true together.
            hasSmoked.set(smokedAnswer!!)
            hasNotSmoked.set(!smokedAnswer!!)
        }
        hasAnswered.set(smokedAnswer != null)
    }

}
