/*
 * Answers position lookups over an ordered list of stages.
 */
package co.talvivia.v2.quitgenius.model.journey

class UserJourney(var stages: List<Stage> = ArrayList()) {

    /**
     * A stage not in the list gives index -1, so this is true for any non-empty list, and
     * getFollowingStage then returns the first stage.
     */
    fun hasFollowingStage(stage: Stage): Boolean {
        return stages.indexOf(stage) < stages.size - 1
    }

    fun getFollowingStage(stage: Stage): Stage? {
        return if (hasFollowingStage(stage)) stages[stages.indexOf(stage)+1] else null
    }

    fun getFreeStepsIds(): IntArray {
        return if (stages.isEmpty()) {
            intArrayOf()
        } else {
            val steps = this.stages.get(0).steps
            steps.take(4).map { it.id }.toIntArray()
        }
    }
}
