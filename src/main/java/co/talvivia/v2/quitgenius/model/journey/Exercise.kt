package co.talvivia.v2.quitgenius.model.journey

import java.util.Date

data class Exercise(
    val id: Int,
    val content: String? = null,
    val imageUrl: String? = null,
    val videoUrl: String? = null,
    val mediaUrl: String? = null,
    val videoSubtitleUrl: String? = null,
    val options: List<Option> = mutableListOf(),
    val subtitle: String? = null,
    val title: String? = null,
    val type: ExerciseType,
    var value: String? = null,
    val predicate: String? = null,
    val orderIndex: Int? = null,
    val slipUpOriginalThought: String? = null,
    val slipUpReframedThought: String? = null,
    override var isComplete: Boolean = false,
    override var firstCompleted: Date? = null,
    override var lastCompleted: Date? = null
) : CompletableJourneyItem {
    /**
     * Method that returns how long will the exercise take to be completed
     * its value based on its [ExerciseType].
     *
     * @return A [Double] representing how long the exercise will take to be completed.
     */
    fun getDuration() = when (type) {
        // Word count divided by 275 words per minute, so 550 words gives 2.0 minutes; blank or
        // null content still splits into one element, giving about 0.0036.
        ExerciseType.audioPage -> content.orEmpty().trim().split(WHITE_SPACE).size / WORDS_READ_PER_MINUTE
        else -> HALF_MINUTE
    }

    fun setValue(values: List<String>) {
        // An empty list stores an empty string, not null, so the value counts as set.
        value = values.joinToString(VALUES_DELIMITER)
    }

    /**
     * Each stored delimiter becomes its own line, so "a;;b" is shown as "a" and "b" on separate
     * lines.
     */
    fun getFormattedValue(): String? = value?.replace(VALUES_DELIMITER, LINE_BREAK)

    /**
     * Checks the given predicate against the exercise's own predicate:
     * if either of them is null or empty, or both are equal, it matches.
     *
     * @param predicate Possible/tentative [String] value representing the predicate.
     * @return A [Boolean] indicating whether the exercise matches the predicate or not.
     */
    fun matchesPredicate(predicate: String?) =
        predicate.isNullOrEmpty() || this.predicate.isNullOrEmpty() || predicate == this.predicate

    /**
     * Enum representing the different types of exercises available.
     */
    enum class ExerciseType {
        unknown,
        summary,
        text,
        singleLineText,
        multiLineText,
        singleSelection,
        multiSelection,
        orderSelection,
        image,
        video,
        date,
        contract,
        contractConfirm,
        exposureTherapyTriggers,
        checklist,
        slipUpReframedThought,
        slipUpOriginalThought,
        audioPage,
    }

    /**
     * The ";;" delimiter is public so other code can split stored values the same way they were
     * joined.
     */
    companion object {
        private const val HALF_MINUTE = 0.5
        private const val WHITE_SPACE = " "
        private const val LINE_BREAK = "\n"
        private const val WORDS_READ_PER_MINUTE = 275.0
        const val VALUES_DELIMITER = ";;"
    }
}
