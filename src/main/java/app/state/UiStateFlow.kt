/*
 * Wraps kotlinx StateFlow in app-specific types. MutableUiStateFlow gets all its StateFlow and
 * MutableStateFlow behaviour by delegating to a MutableStateFlow made from the initial value, so
 * it can also be handed out as a read-only UiStateFlow.
 */
package app.state

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Read-only state held by a screen: the current value and its changes.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface UiStateFlow<T> : StateFlow<T>

/**
 * A screen's state that the screen and its bindings can both set.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class MutableUiStateFlow<T>(initial: T) : UiStateFlow<T>, MutableStateFlow<T> by MutableStateFlow(initial)

/** Creates the mutable state holders of view models. */
object StateFlows {
    /**
     * create and createState build the same kind of holder; each call makes a new, independent
     * flow.
     */
    fun <T> create(initial: T): MutableUiStateFlow<T> = MutableUiStateFlow(initial)

    fun <T> createState(initial: T): MutableUiStateFlow<T> = MutableUiStateFlow(initial)
}
