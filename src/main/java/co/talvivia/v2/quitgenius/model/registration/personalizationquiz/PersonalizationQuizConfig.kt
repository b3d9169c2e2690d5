/*
 * Holds an immutable description of a personalization quiz: its name, type and version, a starting
 * question, all questions, the supported substances and default answers. Each question lists typed
 * options and a next-question mapping. The mapping's conditions match option ids chosen on given
 * questions, and a default target covers every other case. The types carry data only and declare
 * no behaviour.
 */
package co.talvivia.v2.quitgenius.model.registration.personalizationquiz

import ai.talvivia.pelago.feature.usermanagement.domain.model.Addiction

data class PersonalizationQuizConfig(
    val name: String,
    val type: String,
    val version: String,
    val startingQuestion: Question,
    val questions: List<Question>,
    val supportedSubstances: List<Addiction>,
    val defaultAnswers: List<Answer>
) {
    data class Question(
        val id: QuestionId,
        val question: String,
        val type: Type,
        val options: List<Option>,
        val virtual: Boolean,
        val category: Category,
        val nextQuestionMapping: NextQuestionMapping,
        val caption: String?,
        val header: Header?,
        val additionalSettings: AdditionalSettings?,
        val copyId: String?
    )

    /**
     * Because defaultTarget is not nullable, a mapping still yields a target when conditions is
     * empty.
     */
    data class NextQuestionMapping(
        val conditions: List<Condition>,
        val defaultTarget: Target
    )

    /**
     * conditionType is a free string, so its accepted values are not limited by the type.
     */
    data class Condition(
        val target: Target,
        val conditionType: String,
        val selectedOptions: List<SelectedOption>
    )

    data class SelectedOption(
        val questionId: QuestionId,
        val optionIds: List<OptionId>
    )

    /**
     * Being sealed, a when over Target has exactly two cases: another question by id, or a flow
     * identified by an action string.
     */
    sealed class Target {
        data class Question(val id: QuestionId) : Target()
        data class Flow(val action: String) : Target()
    }

    data class Answer(
        val questionId: QuestionId,
        val optionIds: List<OptionId>,
        val order: Int
    )

    /**
     * As inline value classes, QuestionId and OptionId stay distinct at compile time, so one
     * cannot be passed where the other is expected.
     */
    @JvmInline
    value class QuestionId(val value: String)

    @JvmInline
    value class OptionId(val value: String)

    /**
     * Each subclass overrides the open base properties, so its data class equals and copy cover
     * them along with its own fields.
     */
    sealed class Option(
        open val id: OptionId,
        open val title: String,
        open val value: Int,
        open val sortOrder: Int
    ) {
        data class Selection(
            override val id: OptionId,
            override val title: String,
            override val value: Int,
            override val sortOrder: Int,
            val icon: String?,
            val copyValue: String?
        ) : Option(id, title, value, sortOrder)

        data class Checkbox(
            override val id: OptionId,
            override val title: String,
            override val value: Int,
            override val sortOrder: Int,
            val copyValue: String?
        ) : Option(id, title, value, sortOrder)

        /**
         * Unlike the other options, Toggle requires an icon and a caption and also carries its
         * labels and selected state.
         */
        data class Toggle(
            override val id: OptionId,
            override val title: String,
            override val value: Int,
            override val sortOrder: Int,
            val icon: String,
            val labels: List<String>,
            val selected: Boolean,
            val caption: String
        ) : Option(id, title, value, sortOrder)
    }

    data class Header(
        val image: String,
        val title: String,
        val caption: String
    )

    /**
     * Question holds at most one of these because additionalSettings is a single nullable value.
     */
    sealed class AdditionalSettings {
        data class SelectionConfig(
            val minSelected: Int,
            val maxSelected: Int
        ) : AdditionalSettings()

        data class LoadingConfig(
            val image: String,
            val duration: Int,
            val infoText: String
        ) : AdditionalSettings()
    }

    enum class Type {
        Select,
        Multiselect,
        Checkbox,
        Toggle,
        Intermission,
        StaticIntermission
    }

    enum class Category {
        Goals,
        Personalization,
        CareTeam,
        Intermission,
        Motivation
    }
}
