/*
 * Card view model for a quiz result. It shows the score as text and can log a QuizScore analytics
 * event once, at construction. doClose hides navigation and completes the card.
 */
package app.exercise.card

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField
import app.service.AnalyticsTracker
import co.talvivia.v2.quitgenius.model.journey.Card
import java.util.HashMap

class QuizScoreViewModel(
    activity: AppCompatActivity,
    score: Int,
    total: Int,
    modelCard: Card
) : BaseCardViewModel(activity, modelCard) {

    val scoreText = ObservableField<String>()

    init {
        // For score 4 and total 5, the text is "4 / 5".
        scoreText.set("$score / $total")
        // No event is sent when parentStep or its title is null. The step title becomes QuizName.
        modelCard.parentStep?.title?.let {
            val eventProperties = HashMap<String, Any>()
            eventProperties["QuizName"] = it
            eventProperties["Score"] = score
            analytics.logEvent(AnalyticsTracker.AnalyticsEvent.QuizScore, eventProperties)
        }
    }

    fun doClose(view: View) {
        showNavigation = false
        completeCard()
    }
}
