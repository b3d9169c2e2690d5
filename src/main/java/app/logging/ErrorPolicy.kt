/*
 * Enumerates three named error-handling levels; the enum itself carries no behaviour.
 */
package app.logging

enum class ErrorPolicy {
    STRICT,

    LOG,

    QUIET,
}
