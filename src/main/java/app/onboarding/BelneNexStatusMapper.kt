/*
 * Converts a nullable API status response into a BelneNexStatus by mapping the status string,
 * rebuilding the question configuration and attaching any scored result. Incomplete data is
 * filtered out at each level rather than failing: options, conditions, questions and answers with
 * missing fields are dropped. toTarget turns raw targets into typed ones and logs any it cannot
 * map. A usable configuration is mandatory, so a response without one ends in
 * InvalidConfigException.
 */
package app.onboarding

import co.talvivia.v2.quitgenius.model.api.belnenex.APIBelneNexConfig
import co.talvivia.v2.quitgenius.model.api.belnenex.APIBelneNexStatusResponse
import co.talvivia.v2.quitgenius.model.belnenex.BelneNexConfig
import co.talvivia.v2.quitgenius.model.belnenex.BelneNexStatus
import co.talvivia.v2.quitgenius.model.user.Acuity
import logging.Logger
import java.util.Date

object BelneNexStatusMapper {

    fun toBelneNexStatus(response: APIBelneNexStatusResponse?): BelneNexStatus {
        // Any unrecognised or missing status string, including a null response, falls back to
        // NotStarted.
        val status = when (response?.status) {
            "not_started" -> BelneNexStatus.Status.NotStarted
            "finished" -> BelneNexStatus.Status.Finished
            "in_progress" -> BelneNexStatus.Status.InProgress
            else -> BelneNexStatus.Status.NotStarted
        }

        val apiConfig = response?.configuration
        // A config is built only when version, starting question id and at least one raw question
        // are present; otherwise it stays null and the final return throws.
        val config = if (apiConfig != null
            && apiConfig.version != null
            && apiConfig.startingQuestionId != null
            && !apiConfig.questions.isNullOrEmpty()) {

            // Questions lacking id, text or type are skipped, as are those whose default target
            // cannot be mapped further down.
            val questions = apiConfig.questions?.mapNotNull { question ->
                if (question.id == null || question.question == null || question.type == null) {
                    return@mapNotNull null
                }

                val id = BelneNexConfig.QuestionId(question.id)
                val questionText = question.question
                val type = question.type
                val category = question.category
                // Options with any missing field are dropped and the rest sorted by sortOrder, so
                // raw orders 3, 1, 2 come out as 1, 2, 3.
                val options = question.options?.mapNotNull { option ->
                    if (option.id == null || option.title == null || option.value == null || option.sortOrder == null) {
                        return@mapNotNull null
                    }
                    BelneNexConfig.Option(
                        id = option.id,
                        title = option.title,
                        value = option.value,
                        sortOrder = option.sortOrder,
                    )
                }.orEmpty().sortedBy { it.sortOrder }

                val nextQuestionMapping = question.nextQuestionMapping
                val conditions = nextQuestionMapping?.conditions?.mapNotNull {
                    // The target is resolved first so invalid targets are always logged
                    val target = toTarget(it.target)

                    // A condition needs its summed question ids, both thresholds and a valid
                    // target; if any is missing only that condition is dropped, not the question.
                    if (it.scoreValueSum == null
                        || target == null
                        || it.minThreshold == null
                        || it.maxThreshold == null) {
                        return@mapNotNull null
                    }

                    BelneNexConfig.Condition(
                        scoreValueSum = it.scoreValueSum.map { id -> BelneNexConfig.QuestionId(id) },
                        minThreshold = it.minThreshold,
                        maxThreshold = it.maxThreshold,
                        target = target,
                    )
                }.orEmpty()
                // A missing or invalid default target is logged by toTarget and discards the whole
                // question.
                val defaultTarget = toTarget(nextQuestionMapping?.default?.target) ?: return@mapNotNull null

                BelneNexConfig.Question(
                    id = id,
                    question = questionText,
                    type = type,
                    category = category,
                    options = options,
                    nextQuestionMapping = BelneNexConfig.NextQuestionMapping(
                        conditions = conditions,
                        defaultTarget = defaultTarget,
                    )
                )
            }.orEmpty()

            // Uses the question matching startingQuestionId, else the first kept question; if
            // every question was dropped, first() throws NoSuchElementException.
            val startingQuestion = questions.firstOrNull { it.id.value == apiConfig.startingQuestionId } ?: questions.first()
            BelneNexConfig(
                version = apiConfig.version,
                startingQuestion = startingQuestion,
                questions = questions,
                acuityLevelConditions = apiConfig.acuityLevelConditions?.map {
                    // Missing thresholds default to 0 instead of dropping the condition.
                    BelneNexConfig.AcuityLevelCondition(
                        minThreshold = it.minThreshold ?: 0,
                        maxThreshold = it.maxThreshold ?: 0,
                        acuity = Acuity.from(it.acuityLevel),
                    )
                }.orEmpty()
            )
        } else null

        val result = response?.result
        val questions = config?.questions
        val acuity = Acuity.from(result?.acuityLevel)

        // A result is built only when a score is present; without one, any answers in the response
        // are ignored.
        val answerResult = if (result?.score != null) {
            BelneNexStatus.Result(
                acuity = acuity,
                score = result.score,
                answers = result.answers?.mapNotNull { answer ->
                        val question = questions?.firstOrNull { it.id.value == answer.questionId } ?: return@mapNotNull null
                        // An answer is kept only if its question survived mapping, its option id
                        // belongs to that question, and it has an order; answers to dropped
                        // questions are lost.
                        BelneNexStatus.Answer(
                        question = question,
                        option = question.options.firstOrNull { answer.optionId == it.id } ?: return@mapNotNull null,
                        order = answer.order ?: return@mapNotNull null,
                    )
                }.orEmpty(),
                finishedAt = result.finishedAt ?: Date(),
            )
        } else null

        // The config check comes last, so a null config throws InvalidConfigException even when
        // status and result were mapped.
        return BelneNexStatus(
            status = status,
            configuration = config ?: throw InvalidConfigException(),
            result = answerResult,
        )
    }

    /**
     * Maps by type string: "flow" needs an action, "question" needs an id. Anything else,
     * including a null target, is logged as an error and yields null.
     */
    fun toTarget(target: APIBelneNexConfig.Target?): BelneNexConfig.Target? {
        val id = target?.id
        val action = target?.action

        return when {
            (target?.type == "flow" && action != null) ->
                BelneNexConfig.Target.Flow(action)
            (target?.type == "question" && id != null) ->
                BelneNexConfig.Target.Question(BelneNexConfig.QuestionId(id))
            else -> null.also {
                Logger.error("Invalid target received: $target", null)
            }
        }
    }

    class InvalidConfigException : RuntimeException("Invalid digital onboarding config received")
}
