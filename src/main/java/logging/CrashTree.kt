/*
 * Keeps entries of warning level and above in memory, up to 100, and the 101st drops the oldest.
 * reports returns a copy taken under the lock, so callers can read it while logging goes on.
 */
package logging

import android.util.Log

/**
 * Collects warnings and errors as crash reports, each with the attributes in force when it was
 * logged. Debug and info entries are left out.
 */
class CrashTree : Logger.Tree() {
    class Report(val priority: Int, val message: String?, val throwable: Throwable?, val attributes: Map<String, Any?>)

    private val reports = ArrayList<Report>()

    fun reports(): List<Report> = synchronized(reports) { reports.toList() }

    override fun log(priority: Int, message: String?, throwable: Throwable?, attributes: Map<String, Any?>) {
        if (priority < Log.WARN) return
        synchronized(reports) {
            if (reports.size == MAX_REPORTS) reports.removeAt(0)
            reports.add(Report(priority, message, throwable, attributes))
        }
    }

    companion object {
        private const val MAX_REPORTS = 100
    }
}
