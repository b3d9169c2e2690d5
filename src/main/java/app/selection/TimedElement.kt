package app.selection

import androidx.compose.ui.input.pointer.PointerInputChange

abstract class TimedElement {

    abstract fun onStop()

    // Falls back to zero while no source is attached.
    fun currentTime(): Long {
        // Returns 0 when source is null.
        return source?.time() ?: 0L
    }

    abstract fun dispatch(
        event: TimedEvent,
        target: ElementTarget,
        timeMs: Long
    )

    /**
     * Null until attached; currentTime depends on it.
     */
    var source: PointerInputChange? = null
}
