package co.talvivia.v2.quitgenius.modelview.toolbox

import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import app.download.FileDownloader
import app.download.NetworkMonitor
import app.repository.CravingToolRepository
import app.service.AnalyticsTracker
import app.service.DownloadHelper
import app.service.MultimediaService
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.craving.CravingTool
import logging.Logger
import java.io.File
import javax.inject.Inject

/**
 * ViewModel to hold and manage the state of the toolbox audio player.
 *
 * @param cravingToolRepository [CravingToolRepository] The craving toolbox tool repository.
 * @param multimediaService     [MultimediaService] Multimedia helper to get audio playback working.
 * @param analyticsService      [AnalyticsTracker] Analytics tracking service.
 * @param downloaderService     [DownloadHelper] Helper used when downloading the audio file.
 * @param networkUtility        [NetworkMonitor] Network utility helper used when downloading the audio file.
 * @property context            [Context] The context used to locate, download and play the audio file.
 * @param stateHandle           [SavedStateHandle] The handle managing the tool id (toolId) and prompt index (promptIndex).
 */
class ToolboxPlayAudioViewModel @Inject constructor(
        cravingToolRepository: CravingToolRepository,
        multimediaService: MultimediaService,
        analyticsService: AnalyticsTracker,
        downloaderService: DownloadHelper,
        networkUtility: NetworkMonitor,
        context: Context,
        stateHandle: SavedStateHandle
) : BaseViewModel2<ToolboxPlayAudioViewModel.PlayAudioState>(), MultimediaService.MultimediaCallback, DefaultLifecycleObserver {


    private val toolRepository = cravingToolRepository
    val multimediaService = multimediaService
    private val analyticsService = analyticsService


    /**
     * Falls back to -1 when "toolId" is missing or not an Int. The repository is then expected to
     * return no tool, which closes the screen.
     */
    private val toolId: Int by lazy {
        stateHandle.get<Any>("toolId") as? Int ?: -1
    }


    val promptIndex: Int by lazy {
        stateHandle.get<Any>("promptIndex") as? Int ?: -1
    }


    val context: Context = context

    // Observable title to tell the view what the title to display is.
    val title = ObservableField<String>()

    // The model tool of what we are playing.
    private lateinit var cravingTool: CravingTool


    /**
     * Runs at construction, before any lifecycle callback. The close event is posted from here, so
     * the base class must be ready to post events by this point.
     */
    init {

        // Load the tool with the ID that has been passed to this object.
        val tool = cravingToolRepository.getCravingTool(toolId)

        // When no tool is loaded, cravingTool stays uninitialised. onReady and onEnded
        // would then throw if they ran, but the callback is only added on the success branch.
        if(tool == null) {

            Logger.error("Unable to load craving tool $toolId", null)
            postEvent(PlayAudioState.Close)
        } else {

            cravingTool = tool
            title.set(tool.title)

            multimediaService.addCallback(this)

            val count = toolRepository.getCounter(cravingTool.id)
            analyticsService.logToolboxTechniqueStarted(cravingTool.technique, count)

            if(promptIndex > -1) {

                val index = promptIndex
                analyticsService.logEvent(AnalyticsTracker.AnalyticsEvent.ToolboxTechniqueStarted, mapOf(Pair("Technique", cravingTool.technique), Pair("PromptIndex", index)))
            }

            val fileName = cravingTool.fileName
            // A tool with no file name loads nothing and plays nothing.
            if(fileName != null) {

                // Check if the file exists in the download directory first.
                val file = File(FileDownloader.getDownloadDir(context), fileName)
                if(file.exists()) {

                    multimediaService.playFile(context, fileName)

                } else {

                    // Posts the base button-click event before the download starts, and the
                    // download callback later hides the loading state. A failed download never
                    // posts HideLoading.
                    sendEvent(BaseViewModel2.Event.ButtonClickedEvent)

                    try {

                        // The callback holds this ViewModel, so playback starts when the download
                        // completes. Exceptions thrown while starting the download are only
                        // logged, and the screen stays open.
                        FileDownloader.downloadFile(context, context.getString(R.string.audioBaseUrl) + fileName, networkUtility, downloaderService, AudioDownloadCallback(this, fileName), FileDownloader.DefaultStatFsProvider())
                    } catch (except: Exception) {

                        // Logs the exception.
                        Logger.logException(except)
                    }
                }
            }
        }
    }


    override fun onCreate(owner: LifecycleOwner) {

    }


    override fun onStart(owner: LifecycleOwner) {

    }


    override fun onResume(owner: LifecycleOwner) {

    }


    override fun onPause(owner: LifecycleOwner) {

    }


    override fun onStop(owner: LifecycleOwner) {

        if(!::cravingTool.isInitialized) return

        // The player duration is in milliseconds and is converted to seconds. For example, 90500
        // ms becomes 90.5.
        analyticsService.logEvent(AnalyticsTracker.AnalyticsEvent.AudioStopped, mapOf(Pair("Title", cravingTool.title), Pair("Duration", multimediaService.getPlayer().duration / 1000.0f)))
    }


    override fun onDestroy(owner: LifecycleOwner) {

        // Releases the player when the observed owner is destroyed, and not in onCleared.
        multimediaService.release()
    }


    override fun onReady() {

        analyticsService.logEvent(AnalyticsTracker.AnalyticsEvent.PlayAudio, mapOf(Pair("Title", cravingTool.title), Pair("File", cravingTool.fileName ?: "")))
    }


    override fun onEnded() {

        // The counter is raised only when playback reaches the end. The Count logged afterwards is
        // read back from the repository, so it includes this play: a counter of 4 is logged as 5.
        val count = toolRepository.getCounter(cravingTool.id)
        toolRepository.setCounter(cravingTool.id, count + 1)

        val map = HashMap<String, Any>()
        map["Technique"] = cravingTool.technique
        map["Count"] = toolRepository.getCounter(cravingTool.id)
        analyticsService.trackEvent(AnalyticsTracker.AnalyticsEvent.ToolboxTechniqueCompleted, map)

        analyticsService.logEvent(AnalyticsTracker.AnalyticsEvent.AudioCompleted, mapOf(Pair("Title", cravingTool.title)))

        // Only prompt-launched sessions log a second completion event that carries the prompt
        // index.
        if(promptIndex > -1) {

            analyticsService.logEvent(AnalyticsTracker.AnalyticsEvent.ToolboxTechniqueCompleted, mapOf(Pair("Technique", cravingTool.technique), Pair("PromptIndex", promptIndex)))
        }
    }


    sealed class PlayAudioState : ViewModelEvent {

        class Failed(val message: String?): PlayAudioState()
        /**
         * Close is also an Action, unlike Failed.
         */
        object Close: PlayAudioState(), ViewModelEvent.Action
    }


    /**
     * Handle the close action.
     * @param view View The view.
     */
    fun doClose(@Suppress("UNUSED_PARAMETER") view: View) {

        postEvent(PlayAudioState.Close)
    }


    companion object {

        const val DEFAULT_INDEX = 0
    }
}
