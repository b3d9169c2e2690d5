/*
 * Pairs the quiz's progress state with its configuration, that configuration's id and an optional
 * platform.
 */
package co.talvivia.v2.quitgenius.model.registration.personalizationquiz

data class PersonalizationQuizStatus(
    val status: Status,
    val configurationId: Int,
    val configuration: PersonalizationQuizConfig,
    val platform: Platform?
) {
    enum class Status {
        NotStarted,
        InProgress,
        Finished
    }
}
