/*
 * Logger implementation in which every method has an empty body, so it discards all input, returns
 * nothing and throws nothing. Logging uses it as the starting delegate, so calls made through that
 * delegate record nothing until another Logger is assigned.
 */
package analytics

class NoOpTracker : Logger {
    override fun recordKeyed(
        key: String,
        instanceId: String?,
        text: String?,
        attributes: Map<String, Any?>,
    ) {
    }

    override fun recordObject(
        key: Any,
        name: String,
        attributes: Map<String, Any?>,
    ) {
    }

    override fun recordEvent(
        type: EventType,
        name: String,
        attributes: Map<String, Any?>?,
    ) {
    }

    override fun recordMetric(
        key: String,
        code: Int?,
        value: Long?,
        kind: MetricKind,
        map: Map<String, Any?>?,
    ) {
    }

    override fun recordError(
        key: String,
        message: String?,
        source: ErrorSource,
        throwable: Throwable,
        attributes: Map<*, *>,
    ) {
    }

    override fun logMessage(
        message: String,
        source: ErrorSource,
        throwable: Throwable?,
        context: Map<String, Any?>?,
    ) {
    }

    override fun recordAction(
        kind: EventType?,
        name: String,
        payload: Map<String, Any?>?,
    ) {
    }

    /**
     * This override inherits the empty-map default for attributes from Logger, so callers may
     * still omit it when calling through NoOpTracker.
     */
    override fun recordAttributes(
        key: Any,
        attributes: Map<String, Any?>,
    ) {
    }

    override fun recordType(
        type: EventType,
        meta: Map<*, *>?,
    ) {
    }
}
