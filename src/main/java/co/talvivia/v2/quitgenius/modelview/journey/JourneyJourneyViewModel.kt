/*
 * Drives a journey screen: on creation it logs the Discover page, posts a button click event and
 * starts two flows in viewModelScope, one of user stages and one of packs. Each flow is passed to
 * its own collector, which is given this view model, and routed to its own error handler. The view
 * model exposes LiveData lists of stage items and visibility flags for binding; addStageItem wraps
 * a stage and registers it as a child. How many packs to show is read once from saved state.
 */
package co.talvivia.v2.quitgenius.modelview.journey

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelBase
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.model.journey.Stage
import co.talvivia.v2.quitgenius.model.user.AppState
import app.journey.coroutines.JourneyPacksCollector
import app.journey.coroutines.JourneyPacksErrorHandler
import app.journey.coroutines.JourneyStagesCollector
import app.journey.coroutines.JourneyStagesErrorHandler
import app.title.StageItemViewModel as StageItem
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.service.AnalyticsTracker
import app.usecase.journey.GetUserPacksUseCase
import app.usecase.journey.GetUserStagesUseCase
import javax.inject.Inject

class JourneyJourneyViewModel @Inject constructor(
    val appState: AppState,
    val context: Context,
    private val analyticsService: AnalyticsTracker,
    getUserStagesUseCase: GetUserStagesUseCase,
    getUserPacksUseCase: GetUserPacksUseCase,
    stateHandle: SavedStateHandle,
) : ViewModelBase<ViewModelEvent>(), DefaultLifecycleObserver {

    val discoverStages = MutableLiveData<List<StageItem>>()
    val libraryStages = MutableLiveData<List<StageItem>>()
    val allStages = MutableLiveData<List<StageItem>>()
    val showDiscover = ObservableBoolean()
    val showLibrary = ObservableBoolean()
    val showStages = ObservableBoolean()
    val showPacks = ObservableBoolean()
    /**
     * A missing value defaults to 1; only 1, 2 and 3 turn on one of the flags below, any other
     * value leaves all three false.
     */
    val displayedPacks = stateHandle.get<Int>("displayedPacks") ?: 1

    sealed class Effect : ViewModelEvent {
        class ShowPacks(val packCount: Int) : Effect()
    }

    init {
        analyticsService.logPage(AnalyticsTracker.AnalyticsPage.Discover)
        postEvent(BaseViewModel2.Event.ButtonClickedEvent)
        // catch comes after onEach, so errors thrown while collecting also reach the handler;
        // after an error that flow stops emitting. Both jobs are cancelled with viewModelScope.
        getUserStagesUseCase.stages.onEach { JourneyStagesCollector(this).collect(it) }
            .catch { JourneyStagesErrorHandler().handle(it) }.launchIn(viewModelScope)
        getUserPacksUseCase.getStages().onEach { JourneyPacksCollector(this).collect(it) }
            .catch { JourneyPacksErrorHandler().handle(it) }.launchIn(viewModelScope)
    }

    /**
     * Each call creates and registers a new item, so calling it twice for one stage registers two
     * children.
     */
    fun addStageItem(stage: Stage): StageItem {
        return StageItem(stage, context).also {
            this@JourneyJourneyViewModel.registerChildViewModel(it)
        }
    }

    /**
     * Only stages with category "foundation" count; with none in the list, all returns true, e.g.
     * an empty list gives true.
     */
    fun areFoundationStagesComplete(stages: List<Stage>): Boolean {
        return stages.filter { stage ->
            stage.category == "foundation"
        }.all { stage ->
            stage.isComplete
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        // Each resume logs the Library page, while creation logged Discover.
        analyticsService.logPage(AnalyticsTracker.AnalyticsPage.Library)
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    companion object {
        const val DEFAULT_ID = 0
    }

    /**
     * These flags are derived from displayedPacks, which does not change after construction.
     */
    val isDisplayingOnePack: Boolean
        get() = displayedPacks == 1

    val isDisplayingTwoPacks: Boolean
        get() = displayedPacks == 2

    val isDisplayingThreePacks: Boolean
        get() = displayedPacks == 3

}
