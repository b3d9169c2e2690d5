/*
 * Equality test for optional stage-step pairs: only stage lock state and step id are compared, and
 * two nulls count as equal.
 */
package app.di.opioids

import co.talvivia.v2.quitgenius.model.journey.Stage
import co.talvivia.v2.quitgenius.model.journey.Step

object StagePairLockComparator : Function2<Pair<Stage, Step>?, Pair<Stage, Step>?, Boolean> {
    override fun invoke(a: Pair<Stage, Step>?, b: Pair<Stage, Step>?): Boolean =
        a?.first?.isLocked == b?.first?.isLocked && a?.second?.id == b?.second?.id
}
