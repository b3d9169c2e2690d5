/*
 * Equality test for nullable stage/step pairs. Pairs match when their stages share the same lock
 * state and their steps the same id, and two nulls match.
 */
package app.cannabis

import co.talvivia.v2.quitgenius.model.journey.Stage
import co.talvivia.v2.quitgenius.model.journey.Step

object StageStepPairEquality : (Pair<Stage, Step>?, Pair<Stage, Step>?) -> Boolean {
    override fun invoke(p1: Pair<Stage, Step>?, p2: Pair<Stage, Step>?): Boolean {
        // Other stage fields are never compared, so a change in lock state alone makes otherwise
        // equal pairs differ.
        return if (p1?.first?.isLocked == p2?.first?.isLocked) {
            p1?.second?.id == p2?.second?.id
        }
        else {
            false
        }
    }
}
