/*
 * Holds the resumption state for SyncService.syncData, including saved values, the last result and
 * a label. invokeSuspend stores the result, marks the label and calls syncData again with itself.
 */
package app.service

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "co.talvivia.v2.quitgenius.service.SyncService", f = "SyncService.kt", i = [], l = [138, 139, 140], m = "syncData", n = [], s = [])
class SyncDataContinuation(val outerService: SyncService, completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    var savedService: SyncService? = null

    var syncService : List<*>? = null

    var result: Any? = null

    var resumeLabel: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR with Int.MIN_VALUE sets only the sign bit and keeps the lower bits. For example, a
        // label of 2 becomes Int.MIN_VALUE + 2.
        this.resumeLabel = resumeLabel.or(Int.MIN_VALUE)
        return outerService.syncData(null, this)
    }
}
