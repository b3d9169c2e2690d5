/*
 * Parses a task-state string: "nextup" and "nextUp" both give NextUp, and any unmatched string or
 * null gives null.
 */
package co.talvivia.v2.quitgenius.model.wayfinding

enum class WayfindingTaskState {
    Todo,
    NextUp,
    Complete;

    companion object {
        fun from(currentState: String?): WayfindingTaskState? = when (currentState) {
            "todo" -> Todo
            "nextup" -> NextUp
            "nextUp" -> NextUp
            "complete" -> Complete
            else -> null
        }
    }
}
