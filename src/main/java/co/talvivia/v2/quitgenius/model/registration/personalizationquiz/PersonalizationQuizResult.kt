/*
 * Carries quiz answers for one configuration id plus an optional platform. Because QuestionAnswer
 * is sealed, each answer takes one of three shapes, so a when over them can be exhaustive.
 */
package co.talvivia.v2.quitgenius.model.registration.personalizationquiz

data class PersonalizationQuizResult(
    val configurationId: Int,
    val questionAnswers: List<QuestionAnswer>,
    val platform: Platform?
) {
    /**
     * Each subclass overrides both properties and passes the same values to this constructor, so
     * they read alike through the base type.
     */
    sealed class QuestionAnswer(
        open val questionId: PersonalizationQuizConfig.QuestionId,
        open val questionOrder: Int
    ) {
        data class Single(override val questionId: PersonalizationQuizConfig.QuestionId, override val questionOrder: Int, val optionId: PersonalizationQuizConfig.OptionId) : QuestionAnswer(questionId, questionOrder)
        data class Multiple(override val questionId: PersonalizationQuizConfig.QuestionId, override val questionOrder: Int, val optionIds: List<PersonalizationQuizConfig.OptionId>) : QuestionAnswer(questionId, questionOrder)
        data class Value(override val questionId: PersonalizationQuizConfig.QuestionId, override val questionOrder: Int, val value: String) : QuestionAnswer(questionId, questionOrder)
    }
}
