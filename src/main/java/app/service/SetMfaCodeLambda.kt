package app.service

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "co.talvivia.v2.quitgenius.service.AuthenticationService\$setMFACode\$1", f = "AuthenticationService.kt", i = [], l = [], m = "invokeSuspend", n = [], s = [])
class SetMfaCodeLambda(
    private val authService: AuthenticationService,
    private val mfaCode: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // If no MFA continuation is pending, both steps do nothing and the call returns without
        // error.
        authService.pendingMfaContinuation?.apply {
            setMfaCode(mfaCode)
        }
        // continueTask sends the code just set; it must run after setMfaCode.
        authService.pendingMfaContinuation?.continueTask()
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each start gets a new instance holding the same service and code.
        return SetMfaCodeLambda(authService, mfaCode, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        // Runs straight through without ever suspending, so it always returns Unit.
        return (create(scope, continuation) as SetMfaCodeLambda).invokeSuspend(Result.success(Unit))
    }
}
