/*
 * View model for an exercise card. Its init turns literal backslash-n sequences in the card
 * content into real line breaks for binding. completeAudioExercise releases playback, logs the
 * transcript and AudioCompleted events, then hands off to completeCard.
 */
package app.exercise.card

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField
import app.service.AnalyticsTracker
import co.talvivia.v2.quitgenius.model.journey.Card

class ExerciseCardViewModel(
        activity: AppCompatActivity
        , val cardModel: Card?
) : BaseCardViewModel(activity, cardModel) {

    val contentField = ObservableField<String>()

    init {
        val content = cardModel?.content ?: ""
        contentField.set(
                content.replace("\\n", "\n")
        )
    }

    fun completeAudioExercise() {
        preferences.release()
        analytics.logTranscriptRead()

        analytics.logEvent(
                AnalyticsTracker.AnalyticsEvent.AudioCompleted,
                mapOf(
                        "Title" to (cardModel?.title
                                ?: "")
                )
        )

        // Called last because completeCard can finish the activity.
        completeCard()
    }

    fun doClose(view: View) {
        navigator.finishActivity(activity)
    }
}
