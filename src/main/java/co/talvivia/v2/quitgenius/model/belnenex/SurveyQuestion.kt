/*
 * Question view model built from a config question, deriving answered state, score and caption
 * from its answers and id.
 */
package co.talvivia.v2.quitgenius.model.belnenex

data class SurveyQuestion(
    val id: BelneNexConfig.QuestionId,
    val title: String,
    val answers: List<SurveyAnswer>
) {
    enum class Caption {
        LastYear, Nutshell
    }

    /**
     * Evaluated once at construction from the answers passed in.
     */
    val isQuestionAnswered = answers.any { it.isSelected }

    // Value of the first selected answer, or 0 when nothing is selected
    val score: Int by lazy { answers.firstOrNull { it.isSelected }?.value ?: 0 }
    /**
     * Only ids in the set below get Nutshell; any other id falls back to LastYear.
     */
    val caption: Caption = if (id.value in NUTSHELL_QUESTION_IDS) Caption.Nutshell else Caption.LastYear

    constructor(question: BelneNexConfig.Question) : this(question.id,
        question.question,
        question.options.map { SurveyAnswer(it) })

    private companion object {
        @Deprecated("")
        private val NUTSHELL_QUESTION_IDS = setOf(
            "are_you_seeking_support_for_alcohol_related_goals"
        )
    }
}
