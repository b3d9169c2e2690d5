/*
 * Treats two stage/step pairs as equal when stage lock state and step id match. Two nulls compare
 * equal.
 */
package app.tobacco.home

import co.talvivia.v2.quitgenius.model.journey.Stage
import co.talvivia.v2.quitgenius.model.journey.Step

object StageStepPairEquality : (Pair<Stage, Step>?, Pair<Stage, Step>?) -> Boolean {

    override fun invoke(p1: Pair<Stage, Step>?, p2: Pair<Stage, Step>?): Boolean =
        p1?.first?.isLocked == p2?.first?.isLocked &&
                p1?.second?.id == p2?.second?.id
}
