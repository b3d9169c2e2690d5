/*
 * Converts a section-type string into Widgets or Task; any other string, or null, yields null.
 */
package co.talvivia.v2.quitgenius.model.wayfinding

enum class WayfindingSectionType {
    Widgets,
    Task;

    companion object {
        fun from(sectionType: String?): WayfindingSectionType? = when (sectionType) {
            "miniWidgets" -> Widgets
            "taskList" -> Task
            else -> null
        }
    }
}
