/*
 * Tracks one deep-breathing session for analytics and usage counting: onCreate loads tool 6 and
 * logs the technique start, and onDestroy logs the breath count and completion, then increments
 * that tool's stored counter. A promptIndex of zero or more from saved state adds prompt-indexed
 * start and completion events, and doClose posts Close to the view.
 */
package co.talvivia.v2.quitgenius.modelview.toolbox

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import app.repository.CravingToolRepository
import app.service.AnalyticsTracker
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.model.craving.CravingTool
import javax.inject.Inject

class DeepBreathingViewModel @Inject constructor(cravingToolRepository: CravingToolRepository,
                                                 analyticsService: AnalyticsTracker,
                                                 stateHandle: SavedStateHandle) : BaseViewModel2<DeepBreathingViewModel.DeepBreathingState>(), DefaultLifecycleObserver {


    private val analyticsService = analyticsService


    private val toolRepository = cravingToolRepository
    private var stateHandle = stateHandle

    // Instruction/action for the breathing technique.
    val instruction = ObservableField<String>()

    /**
     * Public and never changed here, so it stays 0 unless the view updates it; onDestroy reports
     * it as Count.
     */
    var breathCount = 0

    /**
     * Null until onCreate, and stays null if the repository has no such tool; the ?.let blocks
     * then skip start logging and the counter increment.
     */
    private var currentTool: CravingTool? = null


    /**
     * Update the instruction text.
     * @param text The text to display as the instruction.
     */
    fun setInstruction(text: String) {
        instruction.set(text)
    }


    /**
     * Read lazily at its first use in onCreate, so a missing or non-Int prompt_index throws
     * IllegalArgumentException there; negative values suppress the prompt-indexed events.
     */
    val promptIndex: Int by lazy {
        (stateHandle.get<Any>("prompt_index") as? Int) ?: throw IllegalArgumentException("prompt_index".toString())
    }


    override fun onCreate(owner: LifecycleOwner) {

        // The tool id is fixed here rather than read from saved state.
        currentTool = toolRepository.getCravingTool(6)
        currentTool?.let {

            val count = toolRepository.getCounter(it.id)
            analyticsService.logToolboxTechniqueStarted(it.technique, count)
        }

        if(promptIndex > -1) {

            val index = promptIndex
            analyticsService.logEvent(AnalyticsTracker.AnalyticsEvent.ToolboxTechniqueStarted, mapOf(Pair("Technique", "Breathe"), Pair("PromptIndex", index)))
        }
    }


    override fun onStart(owner: LifecycleOwner) {

    }


    override fun onResume(owner: LifecycleOwner) {

    }


    override fun onPause(owner: LifecycleOwner) {

    }


    override fun onStop(owner: LifecycleOwner) {

    }


    override fun onDestroy(owner: LifecycleOwner) {
        analyticsService.logEvent(AnalyticsTracker.AnalyticsEvent.BreatheTechniqueCompleted, mapOf(Pair("Count", breathCount)))

        if(promptIndex > -1) {

            val index = promptIndex
            analyticsService.logEvent(AnalyticsTracker.AnalyticsEvent.ToolboxTechniqueCompleted, mapOf(Pair("Technique", "Breathe"), Pair("PromptIndex", index)))
        }

        currentTool?.let {
            val count = toolRepository.getCounter(it.id)

            // Read-then-write increment: a stored 3 becomes 4, so the next session's start event
            // reports 4.
            toolRepository.setCounter(it.id, count + 1)
        }
    }


    sealed class DeepBreathingState: ViewModelEvent {
        class Idle: DeepBreathingState()
        object Close: DeepBreathingState()
    }


    /**
     * The View parameter only lets data binding call this from an onClick.
     */
    fun doClose(@Suppress("UNUSED_PARAMETER") view: View) {

        postEvent(DeepBreathingState.Close)
    }
}
