/*
 * Backs a form that adds or edits a money goal. When saved state carries an Int goalId, the
 * matching goal from the repository cache fills in title and sum. Any change to either field
 * rechecks whether saving is allowed, based on the current formState. Both subscriptions are held
 * in disposables.
 */
package co.talvivia.v2.quitgenius.modelview.progress

import app.service.AnalyticsTracker
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.model.stats.MoneyGoal
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import logging.Logger
import app.repository.MoneyGoalRepository
import app.ui.CurrencyUtils
import extensions.toObservable

class MoneyGoalAddViewModel @Inject constructor(
    val moneyGoalRepository: MoneyGoalRepository,
    analyticsService: AnalyticsTracker,
    stateHandle: SavedStateHandle
) : BaseViewModel2<MoneyGoalAddViewModel.MoneyGoalAddEvent>() {
    sealed class MoneyGoalAddEvent : ViewModelEvent {
        class StateChangedEvent(val state: FormState) : MoneyGoalAddEvent()
        object ConfirmEvent : MoneyGoalAddEvent()
        object BackEvent : MoneyGoalAddEvent()
    }

    sealed class FormState {
        object TitleOnlyState : FormState()
        object TitleAndSumState : FormState()
    }

    init {
        analyticsService.logPage(AnalyticsTracker.AnalyticsPage.MoneyGoal)
    }

    /**
     * A missing value or one that is not an Int gives null, which leaves the form empty for a new
     * goal.
     */
    val goalId: Int? by lazy {
        stateHandle.get<Any?>("goalId") as? Int
    }

    val title = ObservableField<String?>()

    val sum = ObservableField<String?>()

    /**
     * Changing this does not update isSaveEnabled on its own; call updateSaveEnabled afterwards.
     */
    var formState: FormState = FormState.TitleOnlyState

    val isSaveEnabled = ObservableBoolean(false)

    val currencySymbol = CurrencyUtils.get().symbol

    init {
        // A cache miss yields an empty Maybe, so the subscriber never runs and the fields stay
        // blank.
        goalId?.also { id ->
            val rxGoal = moneyGoalRepository.cache.findFirst { id == it.id }
                ?.let { Maybe.just(it) } ?: Maybe.empty<MoneyGoal>()
            disposables.add(rxGoal.observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        title.set(it?.title)
                        sum.set(it?.sum.toString())
                    },
                    Logger::exception
                ))
        }
        // Merging both field streams means an emission from either one reruns the save check.
        disposables.add(
            Observable.merge(
                title.toObservable(),
                sum.toObservable()
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ updateSaveEnabled() }, Logger::exception)
        )
    }

    fun updateSaveEnabled() {
        val enabled = when (formState) {
            // Only null or empty text counts as missing, so a title made only of spaces still
            // enables saving.
            FormState.TitleOnlyState -> !title.get().isNullOrEmpty()
            FormState.TitleAndSumState -> !title.get().isNullOrEmpty() && !sum.get().isNullOrEmpty()
        }
        isSaveEnabled.set(enabled)
    }
}
