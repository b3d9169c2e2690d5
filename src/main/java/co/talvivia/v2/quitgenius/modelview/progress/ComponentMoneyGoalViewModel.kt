/*
 * Watches the money goals and shows the one with the most progress. The stream posts Loading when
 * subscribed and does its work on the io scheduler. On each emission it switches to the main
 * thread, posts Loaded, and updates showGoal and moneyGoal together.
 */
package co.talvivia.v2.quitgenius.modelview.progress

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.mvvm.BaseViewModel
import app.mvvm.ViewModelEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import app.repository.MoneyGoalRepository
import app.di.viewmodel.MoneyGoalItem

class ComponentMoneyGoalViewModel @Inject constructor(
    moneyGoalRepository: MoneyGoalRepository
) : BaseViewModel<ViewModelEvent>() {

    sealed class MoneyGoalState : ViewModelEvent {
        object Loading : MoneyGoalState()
        object Loaded : MoneyGoalState()
    }

    val showGoal = ObservableBoolean(false)

    val moneyGoal = ObservableField<MoneyGoalItem>()

    init {
        // Kept in disposables so the subscription can be released with the ViewModel; errors go to
        // onError.
        disposables.add(
            MoneyGoalRepository.observe(moneyGoalRepository)
                .doOnSubscribe { postEvent(MoneyGoalState.Loading) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ moneyGoals ->
                    postEvent(MoneyGoalState.Loaded)

                    // The goal with the highest progress is shown
                    val currentMoneyGoal = moneyGoals.maxByOrNull { it.progress }

                    // An empty list gives null from maxByOrNull, which hides the card and clears
                    // the goal. With progress values 0.3 and 0.7, the 0.7 goal is shown; on a tie
                    // the first goal is kept.
                    if (currentMoneyGoal == null) {
                        showGoal.set(false)
                        moneyGoal.set(null)
                    } else {
                        val moneyGoal = MoneyGoalItem(currentMoneyGoal)
                        showGoal.set(true)
                        this.moneyGoal.set(moneyGoal)
                    }
                }, ::onError)
        )
    }
}
