/*
 * Copies a journey stage into properties that a list row binds to. On click it emits
 * OpenStageAction with the stage id, the current title and the optional-pack flag. The status text
 * is chosen in order: completed, then locked, then a step counter built from the visible steps.
 */
package app.title

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import app.ui.ColorUtils
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.journey.Stage

class StageItemViewModel(
    private val stage: Stage, private val context: Context
) : BaseViewModel2<ViewModelEvent>() {

    val stageId = stage.id
    var iconRes: Int
    var title = stage.title
    var imageUrl = stage.discoverImageUrl
    val colorRes: Int
    var description: String?
    val locked = stage.isLocked
    val complete = stage.isComplete
    val progress = stage.percentageCompleted
    val available = !stage.isComplete && !stage.isLocked
    var statusText: String

    init {
        ContextCompat.getColor(context, R.color.palette_gray)
        ContextCompat.getColor(context, R.color.palette_black_transparent)

        val stageRes = stage.stageRes
        iconRes = stageRes.first
        colorRes = stageRes.second
        // The subtitle is used unless it is null or empty; otherwise the stage content is used.
        description = stage.subtitle.takeIf { it.isNullOrEmpty().not() } ?: stage.content
        statusText = when {
            // Complete is checked before locked, so a stage flagged as both shows the completed
            // text.
            stage.isComplete -> context.getString(R.string.content_pack_completed)
            stage.isLocked -> context.getString(R.string.content_locked)
            else -> {
                val completeSteps = stage.visibleSteps.count { it.isComplete }
                val totalSteps = stage.visibleSteps.size
                // The counter names the next step, capped at the total: 3 of 5 complete gives
                // "STEP 4 OF 5", 5 of 5 gives "STEP 5 OF 5", and no visible steps gives "STEP 0 OF
                // 0".
                val currentStep = (completeSteps + 1).coerceAtMost(totalSteps)
                String.format("STEP %d OF %d", currentStep, totalSteps)
            }
        }

        if (ColorUtils.isLightColor(iconRes)) {
            ContextCompat.getColor(context, R.color.palette_white)
            ContextCompat.getColor(context, R.color.palette_white_transparent)
        }
    }

    sealed class StageAction : ViewModelEvent {
        class OpenStageAction(
            val stageId: Int, val stageTitle: String, val optionalPack: Boolean
        ) : StageAction()
    }

    fun onStageClick(view: View) {
        emitEvent(StageAction.OpenStageAction(stageId, title, stage.isOptionalPack))
    }
}
