/*
 * Holds the money goal list screen state. At construction it subscribes to the repository's
 * observable, doing the work on the io scheduler and handling results on the main thread through a
 * MoneyGoalsLoadedHandler that is given this view model. The subscription is added to disposables,
 * and goals and selectedGoalId are exposed for the view and for that handler.
 */
package co.talvivia.v2.quitgenius.modelview.progress

import androidx.lifecycle.MutableLiveData
import app.mvvm.ViewModelBase
import app.mvvm.ViewModelEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import logging.Logger
import app.repository.MoneyGoalRepository
import app.di.viewmodel.MoneyGoalItem
import app.di.viewmodel.MoneyGoalsLoadedHandler

class MoneyGoalsViewModel @Inject constructor(
    val moneyGoalRepository: MoneyGoalRepository,
) : ViewModelBase<ViewModelEvent>() {
    sealed class MoneyGoalsEvent : ViewModelEvent {
        class SelectGoalEvent(val goalId: Int?) : MoneyGoalsEvent()
        object AddGoalEvent : MoneyGoalsEvent()
    }

    var selectedGoalId: Int? = null

    val goals = MutableLiveData<List<MoneyGoalItem>>()

    init {
        // Errors go to Logger.exception rather than surfacing on the screen.
        disposables.add(MoneyGoalRepository.observe(moneyGoalRepository)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(MoneyGoalsLoadedHandler(this), Logger::exception))
    }
}
