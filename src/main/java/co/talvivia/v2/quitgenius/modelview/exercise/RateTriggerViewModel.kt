/*
 * Backs a trigger rating screen: it reads a title from saved state and, on creation, loads the
 * user's triggers, expands them with RatingListMapper and filters them with SameTitlePredicate on
 * an I/O thread. Each remaining trigger is passed to DisplayTriggerDetailFunction on the main
 * thread, and errors go to ExceptionReporterThree. The subscription is wrapped into the view
 * model's disposables, so it ends when they are disposed.
 */
package co.talvivia.v2.quitgenius.modelview.exercise

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import app.exercise.card.DisplayTriggerDetailFunction
import app.exercise.card.ExceptionReporterThree
import app.exercise.card.RatingItem
import app.exercise.card.RatingListMapper
import app.exercise.card.SameTitlePredicate
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.user.UserTrigger
import logging.Logger
import triggers.UpdateTriggerRatingUseCase
import triggers.UserTriggerListUseCase
import javax.inject.Inject
import io.reactivex.disposables.Disposables
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

class RateTriggerViewModel @Inject constructor(
    getUserTriggersUseCase: UserTriggerListUseCase,
    val rateUserTriggersUseCase: UpdateTriggerRatingUseCase,
    stateHandle: SavedStateHandle
) : BaseViewModel2<ViewModelEvent>() {

    // Falls back to an empty title when the argument is missing or not a string
    val title by lazy {
        requireNotNull(stateHandle.get<Any>("title") as? String ?: "") { "title" }
    }

    /**
     * The scale starts at a maximum of 5.
     */
    val maxRating = ObservableInt(5)
    val messageRes = ObservableInt(R.string.empty_string)
    val triggers = MutableLiveData<List<RatingItem>>()
    /**
     * Starts as null, meaning no rating has been chosen.
     */
    var selectedRating: Int? = null
    val isLoading = ObservableBoolean(false)

    init {
        // Subscribing runs the work on the I/O scheduler, while observeOn moves each result and
        // error to the main thread before it reaches the handlers.
        val subscription = getUserTriggersUseCase.triggers.flatMapObservable { RatingListMapper(it) as Observable<UserTrigger> }
            .filter(SameTitlePredicate(this))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DisplayTriggerDetailFunction(this), ExceptionReporterThree(Logger))
        // The use case answers in RxJava 3, so its subscription joins the RxJava 2 disposables
        // through a disposing action.
        disposables.add(Disposables.fromAction(subscription::dispose))
    }

    sealed class Event : ViewModelEvent {
        /**
         * Emitted by RateResultHandler when a rating update succeeds.
         */
        object Dismiss : Event()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
