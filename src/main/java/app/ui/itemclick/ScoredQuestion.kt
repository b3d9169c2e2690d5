/*
 * Sums option scores per question tag across a series of question screens. Each screen parses the
 * running totals from JSON, adds the selected option's score under the question's tag, and passes
 * the totals forward as JSON. On the last question, the tag with the highest total is sent as
 * "predicate" to the exercise card. It passes checkMode false to the base class.
 */
package app.ui.itemclick

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.databinding.ChoiceGridBinding
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.journey.Card
import co.talvivia.v2.quitgenius.view.journey.QuestionActivity
import co.talvivia.v2.quitgenius.view.journey.exercise.ExerciseCardActivity
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import logging.Logger

class ScoredQuestion(
    activity: AppCompatActivity,
    card: Card,
    binding: ChoiceGridBinding,
    questionIndex: Int,
    scoresJson: String?
) : ExpandableCardViewModel(activity, card, binding, questionIndex, false) {
    val scores = mutableMapOf<String, Int>()
    var bestKey = ""
    /**
     * Int::class.javaObjectType gives the boxed Integer type that Moshi needs for the map's
     * values.
     */
    var mapAdapter = Moshi.Builder().build().adapter<Map<String, Int>>(Types.newParameterizedType(Map::class.java, String::class.java, Int::class.javaObjectType))

    init {
        // Load existing scores
        val savedScores = try {
            // A null input is parsed as an empty string. Any parse failure is logged and leaves
            // scores empty.
            mapAdapter.fromJson(scoresJson ?: "")
        } catch (e: Exception) {
            Logger.log(e)
            null
        }
        savedScores?.let { scores.putAll(it) }
    }

    override fun onNextClick(view: View) {
        // Questions without a tag all add to the "" key. For example, if tag "a" holds 3 and the
        // selected option scores 2, the total becomes 5, and no selection adds 0.
        val tag = question.tag ?: ""
        val currentScore = scores[tag] ?: 0
        val selectedScore = getSelectedOption()?.score ?: 0
        scores[tag] = currentScore + selectedScore
        // On a tie, maxByOrNull keeps the first maximum in the map's insertion order.
        bestKey = scores.maxByOrNull { it.value }?.key ?: ""

        val bundle = Bundle()
        val nextActivity = if (questionIndex == card!!.questions.lastIndex) {
            bundle.putString("predicate", bestKey)
            ExerciseCardActivity::class.java
        } else {
            // If serialization fails, "questionScores" is sent as null and the next screen starts
            // from empty totals.
            val scoresJson = try {
                mapAdapter.toJson(scores)
            } catch (e: Exception) {
                Logger.log(e)
                null
            }
            bundle.putInt("questionIndex", questionIndex + 1)
            bundle.putString("questionScores", scoresJson)
            QuestionActivity::class.java
        }

        navigator.startActivityWithTransition(
            activity,
            nextActivity,
            R.anim.animation_open_right_to_left,
            R.anim.animation_open_left_to_right,
            bundle
        )
    }
}
