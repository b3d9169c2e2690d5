/*
 * Holds a survey config that must be set before use and walks its question graph to count steps to
 * submission. getConfig throws NotInitializedException while config is null, and maxDepth uses it
 * to resolve question targets by id.
 */
package pelnovel

import co.talvivia.v2.quitgenius.model.belnenex.BelneNexConfig
import javax.inject.Inject

class BelneNexSurveyManager @Inject constructor() {
    @JvmField
    var config: BelneNexConfig? = null
    
    class NotInitializedException: RuntimeException(
        "BelneNexSurveyManager not initialized with proper config")

    fun getConfig(): BelneNexConfig {
        return this.config ?: throw NotInitializedException()
    }
    
    fun nextTargets(question: BelneNexConfig.Question): List<BelneNexConfig.Target> {
        // Condition targets come first, then the default target, so the list is never empty and
        // max below always has a value.
        return question.nextQuestionMapping.conditions.map { it.target } + question.nextQuestionMapping.defaultTarget
    }

    // Longest number of steps from the target to the "submit" flow; any other flow ends a path with 0
    fun maxDepth(target: BelneNexConfig.Target, currentDepth: Int): Int {
        return when (target) {
            is BelneNexConfig.Target.Flow -> {
                if (target == BelneNexConfig.Target.Flow("submit")) currentDepth else 0
            }
            is BelneNexConfig.Target.Question -> {
                val sourceQuestionId = target.id
                val question = getConfig().questions.first { it.id == sourceQuestionId }
                nextTargets(question).map { 
                    // Example: if question A leads only to B and B only to submit, maxDepth(A, 0)
                    // recurses to depth 2 and returns 2.
                    maxDepth(it, currentDepth + 1)
                }.max()
            }
        }
    }
    
}
