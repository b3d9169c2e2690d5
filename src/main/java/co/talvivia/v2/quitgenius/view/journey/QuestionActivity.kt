/*
 * Shows a question card and picks its view model by card type. Assessment cards get a scored view
 * model given the question index and the scores string. Every other type gets a quiz view model
 * given the index plus the right and total counts. Progress through a run of questions arrives in
 * intent extras.
 */
package co.talvivia.v2.quitgenius.view.journey

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ChoiceGridBinding
import app.ui.itemclick.ScoredQuestion as AssessmentCardViewModel
import app.ui.itemclick.QuizQuestionViewModel as QuestionCardViewModel
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.journey.Card

class QuestionActivity : ExpandedBaseCardActivity() {

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra or a null intent gives 0, so a first launch starts at question 0 with 0
        // right out of 0 total, and the scores string stays null.
        val questionIndex = intent?.getIntExtra("questionIndex", 0) ?: 0
        val questionRight = intent?.getIntExtra("questionRight", 0) ?: 0
        val questionTotal = intent?.getIntExtra("questionTotal", 0) ?: 0
        val questionScores = intent?.getStringExtra("questionScores")
        val binding =
            DataBindingUtil.setContentView<ChoiceGridBinding>(this, R.layout.activity_expanded_card_quiz)
        when (card.type) {
            Card.CardType.assessment ->
                binding.viewModel =
                    AssessmentCardViewModel(
                        this,
                        card,
                        binding,
                        questionIndex,
                        questionScores
                    )

            else -> binding.viewModel = QuestionCardViewModel(
                this,
                card,
                binding,
                questionIndex,
                questionRight,
                questionTotal
            )
        }
    }
}
