/*
 * Keeps a list of trees and a map of attributes. Every public method ends in dispatch, which
 * copies the attributes, overlays any per-call data and hands the copy to each tree in order. A
 * change to the attributes affects only entries logged after it, and nothing reaches any tree
 * until enableLoggers has added one.
 */
package logging

import android.content.Context
import android.util.Log
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * App-wide logging facade. Every message, error and event goes to the trees set with
 * enableLoggers; tags, custom keys and the identified user are attached to each entry.
 */
object Logger {

    /**
     * Each level carries the matching android.util.Log priority, so trees can compare it with
     * Log.WARN or Log.ERROR.
     */
    enum class LogLevel(val priority: Int) {
        Debug(Log.DEBUG),
        Info(Log.INFO),
        Warning(Log.WARN),
        Error(Log.ERROR),
    }

    /**
     * Receives every entry. [attributes] holds the tags, custom keys and user at the time of the call.
     */
    abstract class Tree {
        abstract fun log(priority: Int, message: String?, throwable: Throwable?, attributes: Map<String, Any?>)
    }

    /**
     * Copy-on-write, so dispatch can iterate while enableLoggers adds trees from another thread.
     */
    private val trees = CopyOnWriteArrayList<Tree>()
    /**
     * ConcurrentHashMap refuses null values, which is why identify filters them out.
     */
    private val attributes = ConcurrentHashMap<String, Any>()

    @JvmStatic
    fun enableLoggers(vararg loggers: Tree) {
        // Adding the same tree twice makes it receive every entry twice.
        trees.addAll(loggers)
    }

    private fun dispatch(priority: Int, message: String?, throwable: Throwable?, data: Map<String, Any?>? = null) {
        // A fresh map on each call, so a tree that keeps it sees the values as they were at
        // logging time; per-call data wins over an attribute with the same key.
        val snapshot = HashMap<String, Any?>(attributes)
        if (data != null) snapshot.putAll(data)
        for (tree in trees) tree.log(priority, message, throwable, snapshot)
    }

    // Errors

    @JvmStatic
    @JvmOverloads
    fun log(throwable: Throwable, level: LogLevel = LogLevel.Error) =
        dispatch(level.priority, throwable.message, throwable)

    /**
     * This method and the aliases below all end in log(throwable), at error level unless a level
     * is given; the entry's message is throwable.message, which may be null.
     */
    @JvmStatic
    @JvmOverloads
    fun logException(throwable: Throwable, level: LogLevel = LogLevel.Error) = log(throwable, level)

    @JvmStatic
    fun exception(throwable: Throwable) = log(throwable)

    /**
     * Takes a nullable throwable; logError(null) still sends an error entry with no message and no
     * throwable.
     */
    @JvmStatic
    fun logError(throwable: Throwable?) = dispatch(LogLevel.Error.priority, throwable?.message, throwable)

    @JvmStatic
    fun error(throwable: Throwable) = log(throwable)

    @JvmStatic
    fun e(throwable: Throwable) = log(throwable)

    @JvmStatic
    fun c(throwable: Throwable) = log(throwable)

    @JvmStatic
    fun report(throwable: Throwable) = log(throwable)

    @JvmStatic
    fun reportException(throwable: Throwable) = log(throwable)

    @JvmStatic
    fun recordException(throwable: Throwable) = log(throwable)

    /**
     * Here the level must be given, since there is no default.
     */
    @JvmStatic
    fun d(throwable: Throwable, level: LogLevel) = log(throwable, level)

    // Messages

    @JvmStatic
    fun log(message: String, data: Map<String, Any?>?) = dispatch(Log.INFO, message, null, data)

    @JvmStatic
    @JvmOverloads
    fun d(message: String, data: Map<String, Any?>? = null) = dispatch(Log.DEBUG, message, null, data)

    @JvmStatic
    @JvmOverloads
    fun debug(message: String, data: Map<String, Any?>? = null) = d(message, data)

    @JvmStatic
    fun i(message: String) = dispatch(Log.INFO, message, null)

    @JvmStatic
    fun info(message: String) = i(message)

    @JvmStatic
    fun logMessage(message: String) = i(message)

    @JvmStatic
    fun w(message: String) = dispatch(Log.WARN, message, null)

    @JvmStatic
    fun e(message: String) = dispatch(Log.ERROR, message, null)

    /**
     * Logs at ERROR priority without a throwable, so DebugTree prints no stack trace.
     */
    @JvmStatic
    fun error(message: String, data: Map<String, Any?>?) = dispatch(Log.ERROR, message, null, data)

    @JvmStatic
    fun logEvent(message: String, data: Map<String, Any?>?) = dispatch(Log.INFO, message, null, data)

    // Context attached to later entries

    /**
     * Attaches [values] under [tag] to every later entry until [removeTag] or [logExit].
     */
    @JvmStatic
    fun event(tag: String, values: Map<String, Any?>) {
        // The values are stored before dispatching, so the announcing entry already carries them:
        // event("pack", mapOf("step" to 2)) sends the entry "pack" with pack={step=2} among its
        // attributes.
        attributes[tag] = values
        dispatch(Log.INFO, tag, null)
    }

    @JvmStatic
    fun removeTag(tag: String) {
        // Removes the tag without sending any entry.
        attributes.remove(tag)
    }

    @JvmStatic
    fun logExit(tag: String) {
        // Dispatching comes before removal, so the exit entry still carries the tag's values.
        dispatch(Log.INFO, "exit $tag", null)
        attributes.remove(tag)
    }

    @JvmStatic
    fun setValue(key: String, value: String) {
        // Overwrites any attribute with the same key, including a tag set by event.
        attributes[key] = value
    }

    @JvmStatic
    fun setCustomKey(key: String, value: String) = setValue(key, value)

    @JvmStatic
    fun identify(userId: String, values: Map<String, Any?>) {
        attributes["userId"] = userId
        // Null values are dropped and keys from an earlier identify stay; because putAll runs
        // last, a "userId" key in values replaces userId. identify("7", mapOf("plan" to null))
        // adds only userId=7.
        attributes.putAll(values.filterValues { it != null }.mapValues { it.value!! })
    }

    /**
     * Notes that a video session now logs through this logger.
     */
    @JvmStatic
    fun redirectLogger(session: Any, context: Context) {
        // Only a debug entry naming the session's class and the context's package is sent; nothing
        // else changes.
        dispatch(Log.DEBUG, "video session logging: ${session.javaClass.simpleName} in ${context.packageName}", null)
    }
}
