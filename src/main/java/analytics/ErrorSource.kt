/*
 * Names the origin of a recorded error or logged message.
 */
package analytics

enum class ErrorSource {
    NETWORK,
    SOURCE,
    CONSOLE,
    LOGGER,
    AGENT,
    WEBVIEW,
}
