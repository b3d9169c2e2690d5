/*
 * Maps task-type strings and numeric ids to task kinds; both lookups return null when nothing
 * matches.
 */
package co.talvivia.v2.quitgenius.model.wayfinding

/**
 * Ids run from 1 to 10 and then jump to 12, so fromId(11) returns null.
 */
enum class WayfindingTaskType(val id: Int) {
    Appointment(1),
    Medication(2),
    BellaVio(3),
    QuitDateSet(4),
    IntentionSet(5),
    IntentionReview(6),
    CBT(7),
    CravingTool(8),
    SignUp(9),
    WebView(10),
    Generic(12);

    companion object {
        /**
         * Matching is exact and case-sensitive, so "webView" or "Cbt" give null.
         */
        fun from(type: String?): WayfindingTaskType? = when (type) {
            "appointment" -> Appointment
            "medication" -> Medication
            "bellaVio" -> BellaVio
            "setQuitDate" -> QuitDateSet
            "intentionSet" -> IntentionSet
            "intentionReview" -> IntentionReview
            "cbt" -> CBT
            "webview" -> WebView
            "generic" -> Generic
            "cravingTools" -> CravingTool
            "day0SignUp" -> SignUp
            else -> null
        }

        fun fromId(id: Int): WayfindingTaskType? = entries.firstOrNull { it.id == id }

        /**
         * Rebuilt on every read, in declaration order: 1 through 10, then 12.
         */
        val allTaskIds: List<Int>
            get() = entries.map { it.id }
    }
}
