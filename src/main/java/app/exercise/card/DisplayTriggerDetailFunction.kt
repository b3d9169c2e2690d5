package app.exercise.card

import app.di.SwitchingRxAdapter
import app.di.SwitchingRxPredicateAdapter
import app.ui.BindingFieldSource
import co.talvivia.v2.quitgenius.model.user.UserTrigger
import co.talvivia.v2.quitgenius.modelview.exercise.RateTriggerViewModel
import logging.Logger

class DisplayTriggerDetailFunction(private val receiver: RateTriggerViewModel) :
    (UserTrigger) -> Unit {
    override fun invoke(p1: UserTrigger) {
        p1.ratings?.let { ratings ->
            this.receiver.selectedRating = ratings.first().value
            this.receiver.maxRating.set(ratings.last().value)
            // The list is shown newest first, whatever order the ratings arrive in.
            this.receiver.triggers.k(ratings.sortedWith(RatingDateComparator<Any>()).map { RatingItem(it) })
            this.receiver.isLoading.set(true)
        }
        // The feedback message follows every change to maxRating from here on.
        val source = aq.i_2.h(BindingFieldSource(this.receiver.maxRating, 1))
        val values = nq.b0_2(source)
        val disposable = values.u(
            SwitchingRxAdapter(FeedbackTextUpdater(this.receiver), 14),
            SwitchingRxPredicateAdapter(ExceptionReporterTwo(Logger), 14)
        )
        // The subscription is kept so it can be disposed together with the view model.
        this.receiver.disposables.a(disposable)
    }
}
