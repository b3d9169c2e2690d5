/*
 * Holds a survey's progress as immutable data: its stage, the configuration in use, and a nullable
 * result with acuity, score, finish time and each question paired with its chosen option and
 * order.
 */
package co.talvivia.v2.quitgenius.model.belnenex

import co.talvivia.v2.quitgenius.model.user.Acuity
import java.util.Date

data class BelneNexStatus(
    val status: Status,
    val configuration: BelneNexConfig,
    val result: Result?
) {

    data class Result(
        val acuity: Acuity,
        val score: Int,
        val answers: List<Answer>,
        val finishedAt: Date
    )

    data class Answer(
        val question: BelneNexConfig.Question,
        val option: BelneNexConfig.Option,
        val order: Int
    )

    enum class Status {
        NotStarted,
        InProgress,
        Finished
    }
}
