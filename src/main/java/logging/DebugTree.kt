/*
 * Writes one logcat line per entry: the message or an empty string, then a space and the attribute
 * map if there is one, then a newline and the stack trace if there is a throwable.
 */
package logging

import android.util.Log

/**
 * Writes every entry to logcat, with the attributes in force and the stack trace of any error.
 */
class DebugTree : Logger.Tree() {
    override fun log(priority: Int, message: String?, throwable: Throwable?, attributes: Map<String, Any?>) {
        val text = StringBuilder(message ?: "")
        if (attributes.isNotEmpty()) text.append(' ').append(attributes)
        if (throwable != null) text.append('\n').append(Log.getStackTraceString(throwable))
        Log.println(priority, TAG, text.toString())
    }

    companion object {
        private const val TAG = "App"
    }
}
