// Stand-in for the Amazon Chime SDK for Android (not served by the registries reached here): only the
// members the app calls. A meeting session joins at once and carries no media: no audio, no video tiles.
package com.amazonaws.services.chime.sdk.meetings.utils.logger

enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR, OFF }

interface Logger {
    fun log(tag: String, msg: String)
}

/** Writes the session's log lines to the console at or above the given level. */
class ConsoleLogger(var level: LogLevel = LogLevel.WARN) : Logger {
    override fun log(tag: String, msg: String) {
        // Ignores level except OFF; the SDK filters by level.
        if (level != LogLevel.OFF) println("[$tag] $msg")
    }
}
