/*
 * Builds a content card from its exercise: the content is parsed as legacy-mode HTML, with null
 * treated as empty, and the card can proceed from the start.
 */
package app.exercise.card

import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import co.talvivia.v2.quitgenius.model.journey.Card

class ContentCardViewModel(
    activity: AppCompatActivity
    , modelCard: Card
    , index: Int
) : ExerciseCard(activity, modelCard, index) {

    val content =
        HtmlCompat.fromHtml(exercise.content ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
    val imageUrl = exercise.imageUrl

    init {
        canProceed.set(true)
    }
}
