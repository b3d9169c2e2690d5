/*
 * Holds the parsed JSON shape of a quiz configuration as read-only values, with no behaviour of
 * its own. The root lists questions and default answers. Each question carries its options, an
 * optional header and settings, and a mapping whose conditions and default each point at a Target.
 * Conditions and answers refer back to questions and options by id strings, so links are resolved
 * by matching ids rather than by object references.
 */
package co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz

import com.squareup.moshi.JsonClass

/**
 * Moshi generates an adapter for each annotated class; every property is nullable with no default,
 * so a missing or null JSON key yields null rather than a parse failure.
 */
@JsonClass(generateAdapter = true)
data class APIPersonalizationQuizConfig(
    val name: String?,
    val type: String?,
    val version: String?,
    val startingQuestionId: String?,
    val questions: List<Question>?,
    val supportedSubstances: List<String>?,
    val defaultAnswers: List<Answer>?
) {
    @JsonClass(generateAdapter = true)
    data class Question(
        val id: String?,
        val question: String?,
        val type: String?,
        val options: List<Option>?,
        val virtual: Boolean?,
        val category: String?,
        val copyId: String?,
        val caption: String?,
        val header: Header?,
        val nextQuestionMapping: NextQuestionMapping?,
        val additionalSettings: AdditionalSettings?
    )

    @JsonClass(generateAdapter = true)
    data class Option(
        val id: String?,
        val title: String?,
        val value: Int?,
        val sortOrder: Int?,
        val icon: String?,
        val copyValue: String?,
        val labels: List<String>?,
        val selected: Boolean?,
        val caption: String?
    )

    @JsonClass(generateAdapter = true)
    data class Header(
        val image: String?,
        val title: String?,
        val caption: String?
    )

    @JsonClass(generateAdapter = true)
    data class NextQuestionMapping(
        val conditions: List<Condition>?,
        val default: Default?
    )

    /**
     * conditionOrder is only stored here; nothing in these classes sorts conditions by it.
     */
    @JsonClass(generateAdapter = true)
    data class Condition(
        val target: Target?,
        val conditionType: String?,
        val selectedOptions: List<SelectedOption>?,
        val conditionOrder: Int?
    )

    @JsonClass(generateAdapter = true)
    data class Target(
        val type: String?,
        val action: String?,
        val id: String?
    )

    @JsonClass(generateAdapter = true)
    data class SelectedOption(
        val questionId: String?,
        val optionIds: List<String>?
    )

    @JsonClass(generateAdapter = true)
    data class Default(
        val target: Target?
    )

    @JsonClass(generateAdapter = true)
    data class AdditionalSettings(
        val minSelected: Int?,
        val maxSelected: Int?,
        val image: String?,
        val infoText: String?,
        val duration: Int?
    )

    /**
     * Both optionIds and a single optionId can be present or null together; no rule here picks
     * between them.
     */
    @JsonClass(generateAdapter = true)
    data class Answer(
        val questionId: String?,
        val optionIds: List<String>?,
        val optionId: String?,
        val order: Int?
    )
}
