/*
 * Describes an onboarding questionnaire as immutable data: a starting question, all questions with
 * their options, routing rules between questions, and threshold bands that map to an Acuity; no
 * evaluation logic lives here.
 */
package co.talvivia.v2.quitgenius.model.belnenex

import co.talvivia.v2.quitgenius.model.user.Acuity

/**
 * Root entity for the digital onboarding configuration.
 */
data class BelneNexConfig(
    val version: String,
    val startingQuestion: Question,
    val questions: List<Question>,
    val acuityLevelConditions: List<AcuityLevelCondition>
) {

    data class Question(
        val id: QuestionId,
        val question: String,
        val type: String,
        val category: String?,
        val options: List<Option>,
        val nextQuestionMapping: NextQuestionMapping
    )

    data class Option(
        val id: String,
        val title: String,
        val value: Int,
        val sortOrder: Int
    )

    data class NextQuestionMapping(
        val conditions: List<Condition>,
        val defaultTarget: Target
    )

    @JvmInline
    value class QuestionId(val value: String)

    /**
     * A routing destination is either another question, by id, or a Flow carrying a free-form
     * action string.
     */
    sealed class Target {
        data class Question(val id: QuestionId) : Target()
        data class Flow(val action: String) : Target()
    }

    /**
     * Pairs a list of question ids with a minThreshold to maxThreshold range and the Target that
     * range selects.
     */
    data class Condition(
        val scoreValueSum: List<QuestionId>,
        val minThreshold: Int,
        val maxThreshold: Int,
        val target: Target
    )

    data class AcuityLevelCondition(
        val minThreshold: Int,
        val maxThreshold: Int,
        val acuity: Acuity
    )
}
