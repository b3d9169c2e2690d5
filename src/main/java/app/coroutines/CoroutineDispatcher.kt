/*
 * Base for dispatchers that act as the context's continuation interceptor. Each intercepted
 * continuation is wrapped in a DispatchedContinuation bound to this dispatcher, and subclasses
 * supply dispatch to run the blocks. Lookup and removal by key are polymorphic, so this element
 * answers both the ContinuationInterceptor key and the CoroutineDispatcher key.
 */
package app.coroutines

import kotlinx.coroutines.internal.DispatchedContinuation
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.getPolymorphicElement
import kotlin.coroutines.minusPolymorphicKey

@OptIn(ExperimentalStdlibApi::class)
public abstract class CoroutineDispatcher :
        AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {
    public final override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
            DispatchedContinuation(this, continuation)

    /**
     * The continuation must come from interceptContinuation; any other type throws
     * ClassCastException at the cast.
     */
    public final override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
        (continuation as DispatchedContinuation<*>).release()
    }

    /**
     * Dispatch is skipped only when this is a Dispatcher; every other subclass dispatches unless
     * it overrides this.
     */
    public open fun isDispatchNeeded(context: CoroutineContext): Boolean = this !is Dispatcher

    public open fun dispatchYield(context: CoroutineContext, block: Runnable): Unit = dispatch(context, block)

    public abstract fun dispatch(context: CoroutineContext, block: Runnable)

    public final override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
            getPolymorphicElement(key)

    public final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = minusPolymorphicKey(key)

    public override fun toString(): String = javaClass.simpleName + '@' + hexAddress(this)

    companion object Key : AbstractCoroutineContextKey<ContinuationInterceptor, CoroutineDispatcher>(
            ContinuationInterceptor, { it as? CoroutineDispatcher })
}
