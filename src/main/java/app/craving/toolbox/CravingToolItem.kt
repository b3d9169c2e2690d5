/*
 * Wraps a CravingTool in observable fields for data binding. Every value is captured once at
 * construction, so later changes to the tool are not reflected.
 */
package app.craving.toolbox

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.ui.DateFormatter
import co.talvivia.v2.quitgenius.model.craving.CravingTool

/**
 * One tool card of the toolbox list: the tool's title, its length (in seconds) as a duration, its
 * image and whether it is locked.
 */
class CravingToolItem(val tool: CravingTool, isLocked: Boolean) {
    @JvmField val titleText = ObservableField(tool.title)
    /**
     * length is in seconds and is scaled to milliseconds in Long arithmetic: 90 becomes 90000L.
     */
    @JvmField val durationText = ObservableField(DateFormatter.formatDuration(tool.length * 1000L))
    @JvmField val imageRes = ObservableInt(tool.imageResId)
    @JvmField val locked = ObservableField(isLocked)
}
