/*
 * Turns a personalization quiz question from its config form into the screen model the quiz shows,
 * and decides whether it counts as answered. The secondary constructor maps each option to an
 * Answer and resolves the screen kind through ScreenType.from. For question screens, that step
 * goes on to AnswerType.from. isQuestionAnswered is then derived from the screen kind and the
 * answers.
 */
package co.talvivia.v2.quitgenius.model.registration.personalizationquiz

import co.talvivia.v2.quitgenius.model.illustration.Illustration
import co.talvivia.v2.quitgenius.model.illustration.ImageIllustration

data class Question(
    val id: PersonalizationQuizConfig.QuestionId,
    val question: String,
    val caption: String?,
    val answers: List<Answer>,
    val header: Header?,
    val screenType: ScreenType,
    val isVirtual: Boolean,
    val copyId: String? = null
) {

    /**
     * Builds the model straight from config, so every field comes from one
     * PersonalizationQuizConfig.Question.
     */
    constructor(
        question: PersonalizationQuizConfig.Question
    ) : this(
        id = question.id,
        question = question.question,
        caption = question.caption,
        answers = question.options.map {
            // This when is used as an expression, so it must be exhaustive, and any new Option
            // kind needs a matching Answer mapping here.
            when (it) {
                is PersonalizationQuizConfig.Option.Selection -> Answer.Selection(it)
                is PersonalizationQuizConfig.Option.Toggle -> Answer.Toggle(it)
                is PersonalizationQuizConfig.Option.Checkbox -> Answer.Checkbox(it)
            }
        },
        header = question.header?.let { Header(it) },
        screenType = ScreenType.from(question.type, question.additionalSettings),
        isVirtual = question.virtual,
        copyId = question.copyId
    )

    /**
     * Computed once when the instance is built, and copy() runs the constructor again, so a copy
     * with changed answers gets a fresh value.
     */
    val isQuestionAnswered = isAnsweredFor(screenType, answers)

    val isCareTeamDescription = screenType == ScreenType.CareTeamDescription


    /**
     * A screen is an answerable question, a loading intermission, or a static care-team
     * description.
     */
    sealed class ScreenType {
        data class Question(val answerType: AnswerType) : ScreenType() {

            sealed class AnswerType {
                data object Select : AnswerType()

                data object Toggle : AnswerType()

                data object Multiselect : AnswerType()

                data class Checkbox(
                    val selectionConfig: PersonalizationQuizConfig.AdditionalSettings.SelectionConfig?
                ) : AnswerType()

                companion object {
                    /**
                     * Returns null for both intermission types, because they are not answerable
                     * questions.
                     */
                    fun from(
                        type: PersonalizationQuizConfig.Type,
                        selectionConfig: PersonalizationQuizConfig.AdditionalSettings.SelectionConfig?
                    ): AnswerType? = when (type) {
                        PersonalizationQuizConfig.Type.Select -> Select
                        PersonalizationQuizConfig.Type.Toggle -> Toggle
                        PersonalizationQuizConfig.Type.Multiselect -> Multiselect
                        PersonalizationQuizConfig.Type.Checkbox -> Checkbox(selectionConfig)
                        PersonalizationQuizConfig.Type.Intermission,
                        PersonalizationQuizConfig.Type.StaticIntermission -> null
                    }
                }
            }
        }

        data class Loading(
            val loadingConfig: PersonalizationQuizConfig.AdditionalSettings.LoadingConfig
        ) : ScreenType()

        data object CareTeamDescription : ScreenType()

        companion object {
            /**
             * Throws IllegalArgumentException when the settings needed for the chosen screen
             * cannot be resolved.
             */
            fun from(
                type: PersonalizationQuizConfig.Type,
                additionalSettings: PersonalizationQuizConfig.AdditionalSettings?
            ) = when (type) {
                // An Intermission must carry LoadingConfig settings, and anything else, null
                // included, is rejected.
                PersonalizationQuizConfig.Type.Intermission ->
                    Loading(additionalSettings as? PersonalizationQuizConfig.AdditionalSettings.LoadingConfig
                        ?: throw IllegalArgumentException("We should have AdditionalSettings.LoadingConfig determined"))

                // Needs no settings at all, so additionalSettings is ignored here.
                PersonalizationQuizConfig.Type.StaticIntermission -> CareTeamDescription

                else ->
                    Question(
                        ScreenType.Question.AnswerType.from(
                            type,
                            (additionalSettings as? PersonalizationQuizConfig.AdditionalSettings.SelectionConfig)
                        ) ?: throw IllegalArgumentException("We should have AnswerType determined")
                    )
            }
        }
    }

    data class Header(
        val title: String,
        val caption: String,
        val illustration: Illustration,
        val imageContentDescription: String
    ) {
        /**
         * The header's image string serves both as the ImageIllustration source and as its content
         * description.
         */
        constructor(
            header: PersonalizationQuizConfig.Header
        ) : this(
            title = header.title,
            caption = header.caption,
            illustration = ImageIllustration(header.image),
            imageContentDescription = header.image
        )
    }

    companion object {
        /**
         * Loading and care-team screens need no input, so they always count as answered.
         */
        private fun isAnsweredFor(screenType: ScreenType, answers: List<Answer>): Boolean = when (screenType) {
            is ScreenType.Loading, ScreenType.CareTeamDescription -> true
            is ScreenType.Question -> {
                when (val answerType = screenType.answerType) {
                    is ScreenType.Question.AnswerType.Select, is ScreenType.Question.AnswerType.Multiselect ->
                        answers.any { it.isSelected }

                    is ScreenType.Question.AnswerType.Checkbox -> {
                        // With a selection config the number of selected answers must lie within its bounds
                        val selectionConfig = answerType.selectionConfig
                        if (selectionConfig != null) {
                            val count = answers.count { it.isSelected }
                            // The range is inclusive, so with min 1 and max 3, two selections pass
                            // and zero fail. If min exceeds max, the range is empty and no count
                            // passes.
                            count in selectionConfig.minSelected..selectionConfig.maxSelected
                        } else {
                            answers.any { it.isSelected }
                        }
                    }

                    // A toggle counts as answered whatever its state, since leaving it off is
                    // itself a valid answer.
                    ScreenType.Question.AnswerType.Toggle -> true
                }
            }
        }
    }
}
