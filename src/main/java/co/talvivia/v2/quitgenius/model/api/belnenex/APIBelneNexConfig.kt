/*
 * Models a question flow read from JSON: a version, the id of the first question, the list of
 * questions, and score ranges that map to acuity levels. Each question holds its options and a
 * NextQuestionMapping, which picks a Target by conditions or falls back to a default. Every
 * property is nullable, so a missing or null JSON key leaves the property null.
 */
package co.talvivia.v2.quitgenius.model.api.belnenex

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIBelneNexConfig(
    val version: String?,
    val startingQuestionId: String?,
    val questions: List<Question>?,
    val acuityLevelConditions: List<AcuityLevelCondition>?
) {
    @JsonClass(generateAdapter = true)
    data class Question(
        val id: String?,
        val question: String?,
        val type: String?,
        val category: String?,
        val options: List<Option>?,
        val nextQuestionMapping: NextQuestionMapping?
    )

    @JsonClass(generateAdapter = true)
    data class Option(
        val id: String?,
        val title: String?,
        val value: Int?,
        val sortOrder: Int?
    )

    @JsonClass(generateAdapter = true)
    data class NextQuestionMapping(
        val conditions: List<Condition>?,
        val default: Default?
    )

    /**
     * Pairs the string list under scoreValueSum and a range from minThreshold to maxThreshold with
     * the Target to go to.
     */
    @JsonClass(generateAdapter = true)
    data class Condition(
        val scoreValueSum: List<String>?,
        val minThreshold: Int?,
        val maxThreshold: Int?,
        val target: Target?
    )

    @JsonClass(generateAdapter = true)
    data class Target(
        val type: String?,
        val action: String?,
        val id: String?
    )

    @JsonClass(generateAdapter = true)
    data class Default(
        val target: Target?
    )

    /**
     * Maps a score range, bounded by minThreshold and maxThreshold, to an acuity level string.
     */
    @JsonClass(generateAdapter = true)
    data class AcuityLevelCondition(
        val minThreshold: Int?,
        val maxThreshold: Int?,
        val acuityLevel: String?
    )
}
