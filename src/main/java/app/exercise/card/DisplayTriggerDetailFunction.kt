/*
 * Loads a chosen UserTrigger into a RateTriggerViewModel, then subscribes to the view model's
 * maxRating field. FeedbackTextUpdater handles the values and ExceptionReporterTwo handles errors,
 * both wrapped in switching adapters. The resulting subscription is added to the view model's
 * disposables.
 */
package app.exercise.card

import app.di.SwitchingRxAdapter
import app.di.SwitchingRxPredicateAdapter
import app.ui.BindingFieldSource
import co.talvivia.v2.quitgenius.model.user.UserTrigger
import co.talvivia.v2.quitgenius.modelview.exercise.RateTriggerViewModel
import logging.Logger
import io.reactivex.Observable

class DisplayTriggerDetailFunction(private val receiver: RateTriggerViewModel) :
    (UserTrigger) -> Unit {
    override fun invoke(p1: UserTrigger) {
        // When ratings is null, nothing is set here, but the subscription below still runs. An
        // empty list makes first() throw. first() and last() read the list as given, before the
        // date sort.
        p1.ratings?.let { ratings ->
            this.receiver.selectedRating = ratings.first().value
            this.receiver.maxRating.set(ratings.last().value)
            this.receiver.triggers.value = ratings.sortedWith(RatingDateComparator<Any>()).map { RatingItem(it) }
            this.receiver.isLoading.set(true)
        }
        val source = Observable.create(BindingFieldSource(this.receiver.maxRating, 1))
        val disposable = source.subscribe(
            SwitchingRxAdapter(FeedbackTextUpdater(this.receiver), 14),
            SwitchingRxPredicateAdapter(ExceptionReporterTwo(Logger), 14)
        )
        this.receiver.disposables.add(disposable)
    }
}
