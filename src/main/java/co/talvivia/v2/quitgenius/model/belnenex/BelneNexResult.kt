package co.talvivia.v2.quitgenius.model.belnenex

/**
 * Holds the user's digital onboarding answers and version.
 *
 * @property version Version of the onboarding configuration.
 * @property answers Collected answers from digital onboarding.
 */
data class BelneNexResult(
    val version: String,
    val answers: List<Answer>
) {

    /**
     * An answer refers to its option by id only, so matching it needs the config's Option list.
     */
    data class Answer(
        val questionId: BelneNexConfig.QuestionId,
        val optionId: String,
        val order: Int
    )
}
