package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Merges two contexts. For a copyable key present on both sides, the right element is dropped and
 * only the result of the left element's Q0() is kept.
 */
internal fun mergeContexts(left: CoroutineContext, right: CoroutineContext, foldCopies: Boolean): CoroutineContext {
    // Fast path when there are no copyable elements on either side.
    val leftHasCopyables = left.hasCopyableElements()
    val rightHasCopyables = right.hasCopyableElements()
    // With no copyable elements this is plain `left + right`, so right elements replace left ones
    // with the same key.
    if (!leftHasCopyables && !rightHasCopyables) return left + right

    var rightRemaining = right // right-hand elements not yet merged into the left ones

    val mergedLeft = left.fold<CoroutineContext>(EmptyCoroutineContext) { acc, el ->
        if (el !is CopyableThreadContextElement<*>) return@fold acc + el
        val originalKey = el.key
        val rightValue = rightRemaining[originalKey]
        if (rightValue == null) {
            // left-only elements are copied if `foldCopies`, otherwise kept as is
            val toAdd = if (foldCopies) el.copyForChild() else el
            acc + toAdd
        } else {
            rightRemaining =
                rightRemaining.minusKey(originalKey) // handled here, so it is not appended again from right
            acc + el.Q0()
        }
    }
    // Remaining right elements are appended unchanged, except that copyable ones are copied with
    // copyForChild.
    return if (!rightHasCopyables) mergedLeft + rightRemaining
    else mergedLeft + rightRemaining.fold<CoroutineContext>(EmptyCoroutineContext) { acc, el ->
        val toAppend = if (el is CopyableThreadContextElement<*>) el.copyForChild() else el
        acc + toAppend
    }
}

// Creates context for the new coroutine. It installs Dispatchers.Default when no other dispatcher or interceptor is
// specified.
public fun CoroutineScope.newCoroutineContext(context: CoroutineContext): CoroutineContext {
    val combined = mergeContexts(coroutineContext, context, true)
    // The identity check is a shortcut, since Dispatchers.Default alone would also pass the
    // interceptor lookup.
    return if (combined !== Dispatchers.Default && combined[ContinuationInterceptor] == null)
        combined + Dispatchers.Default else combined
}

@PublishedApi
internal fun updateThreadContext(continuation: Continuation<*>, context: CoroutineContext, oldState: Any?): ThreadContextCoroutine<*>? {
    // Without a stack frame or a ThreadContextKey element, nothing is recorded and null is
    // returned.
    var frame = continuation as? CoroutineStackFrame ?: return null
    context[ThreadContextKey] ?: return null
    var threadContextCoroutine: ThreadContextCoroutine<*>? = null
    // Walks up the caller frames until a stop frame and takes the first thread-context coroutine found.
    while (frame !is StopFrame) {
        // The starting frame itself is never checked. The search begins at its caller and ends
        // when callerFrame is null.
        frame = frame.callerFrame ?: break
        if (frame is ThreadContextCoroutine<*>) {
            threadContextCoroutine = frame
            break
        }
    }
    threadContextCoroutine?.threadLocalState?.set(context to oldState)
    return threadContextCoroutine
}

/**
 * An empty context gives false.
 */
internal fun CoroutineContext.hasCopyableElements(): Boolean = fold(false) { had, elem ->
    had || elem is CopyableThreadContextElement<*>
}
