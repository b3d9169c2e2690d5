/*
 * Adds a check-then-continue flow to the quiz question. The first press of the next button grades
 * the selection, shows feedback and highlights the options; the second press moves on.
 * correctCount and totalCount are passed forward in the Bundle to the next question and finally to
 * the completion screen. It passes checkMode true to the base class.
 */
package app.ui.itemclick

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.databinding.ChoiceGridBinding
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.journey.Card
import co.talvivia.v2.quitgenius.view.journey.QuestionActivity
import co.talvivia.v2.quitgenius.view.journey.completion.QuizCompleteActivity
import logging.Logger

class QuizQuestionViewModel(
    activity: AppCompatActivity,
    card: Card,
    binding: ChoiceGridBinding,
    questionIndex: Int,
    var correctCount: Int,
    var totalCount: Int
) : ExpandableCardViewModel(activity, card, binding, questionIndex, true) {

    init {
        buttonTextRes.set(R.string.expandedCardQuizCheckButton)
    }

    override fun onOptionClick(view: View, position: Int) {
        super.onOptionClick(view, position)
        // Restores the check label after each tap. Once the answer has been checked, the click
        // listeners are removed, so taps no longer reach this method.
        buttonTextRes.set(R.string.expandedCardQuizCheckButton)
    }

    override fun onNextClick(view: View) {
        try {
            // answered is set only by showFeedback, so it separates the grading press from the
            // navigating press.
            if (answered.get()) {
                navigateNext()
            } else {
                // Removing the listeners freezes the selection, so the graded answer cannot be
                // changed afterwards.
                listView.onItemClickListener = null
                gridView.onItemClickListener = null
                // Counted once per question, because the grading branch cannot run again after
                // answered becomes true.
                totalCount++
                val incorrectFeedback = if (question.failureMessage.isNullOrEmpty()) {
                    activity.getString(R.string.expandedCardQuizIncorrectAnswer)
                } else {
                    question.failureMessage
                }
                val correctFeedback = if (question.successMessage.isNullOrEmpty()) {
                    activity.getString(R.string.expandedCardQuizCorrectAnswer)
                } else {
                    question.successMessage
                }

                // An exact match is required: every correct option is selected and no other is. An
                // option whose isCorrect is null counts as a wrong option.
                val isCorrect = question.options.all { it.isSelected == (it.isCorrect == true) }
                val feedbackText = if (isCorrect) {
                    // correctCount rises only on an exact match, so with 2 correct options,
                    // picking 1 of them counts as wrong.
                    correctCount++
                    correctFeedback
                } else {
                    incorrectFeedback
                }
                showFeedback(feedbackText)
            }
        } catch (e: Exception) {
            Logger.log(e)
        }
    }

    fun navigateNext() {
        try {
            val bundle = Bundle()
            // On the last question, for example index 4 of 5, the running totals go to the
            // completion screen. Otherwise, the next index is passed along with the same totals.
            val nextActivity = if (questionIndex == card!!.questions.lastIndex) {
                bundle.putInt("questionRight", correctCount)
                bundle.putInt("questionTotal", totalCount)
                QuizCompleteActivity::class.java
            } else {
                bundle.putInt("questionIndex", questionIndex + 1)
                bundle.putInt("questionRight", correctCount)
                bundle.putInt("questionTotal", totalCount)
                QuestionActivity::class.java
            }

            navigator.startActivityWithTransition(
                activity,
                nextActivity,
                R.anim.animation_open_right_to_left,
                R.anim.animation_open_left_to_right,
                bundle
            )
        } catch (e: Exception) {
            // A navigation failure is only logged, and the user stays on this screen.
            Logger.log(e)
        }
    }

    fun showFeedback(feedbackText: String?) {
        answered.set(true)
        feedback.set(feedbackText)
        buttonTextRes.set(R.string.expandedCardQuizNextButton)
        // Both wrong picks and missed correct options are highlighted, so the adapter can show the
        // full answer.
        question.options.forEach { option ->
            option.isHighlighted = option.isSelected || option.isCorrect == true
        }
        quizOptionItemAdapter.notifyDataSetChanged()
    }
}
