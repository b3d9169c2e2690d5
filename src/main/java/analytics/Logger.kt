/*
 * Contract for recording keyed entries, objects, events, metrics, errors, messages, actions,
 * attributes and types, each with an optional map of extra data. Implementations choose what to do
 * with each call.
 */
package analytics

interface Logger {
    fun recordKeyed(
        key: String,
        instanceId: String?,
        text: String?,
        attributes: Map<String, Any?>,
    )

    fun recordObject(
        key: Any,
        name: String,
        attributes: Map<String, Any?>,
    )

    fun recordEvent(
        type: EventType,
        name: String,
        attributes: Map<String, Any?>?,
    )

    fun recordMetric(
        key: String,
        code: Int?,
        value: Long?,
        kind: MetricKind,
        map: Map<String, Any?>?,
    )

    fun recordError(
        key: String,
        message: String?,
        source: ErrorSource,
        throwable: Throwable,
        attributes: Map<*, *>,
    )

    fun logMessage(
        message: String,
        source: ErrorSource,
        throwable: Throwable?,
        context: Map<String, Any?>?,
    )

    fun recordAction(
        kind: EventType?,
        name: String,
        payload: Map<String, Any?>?,
    )

    /**
     * Callers may omit attributes; this empty-map default also applies through implementations,
     * because Kotlin overrides cannot declare their own defaults.
     */
    fun recordAttributes(
        key: Any,
        attributes: Map<String, Any?> = emptyMap(),
    )

    fun recordType(
        type: EventType,
        meta: Map<*, *>?,
    )

    class Settings {
        var scale: Float = bf.c_2.g

        companion object
    }
}
