/*
 * Holds the streak stage screen state. It starts a load on the injected dispatcher that fills the
 * component list and the header image, and it sends a close event for the fragment to act on. It
 * also observes the fragment lifecycle, where only onCreate does work, publishing an empty list.
 */
package co.talvivia.v2.quitgenius.view.insights.streakstage

import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.ui.action.ContentItemViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import component.ComponentItem
import usecase.insights.GetStreakStageUseCase
import javax.inject.Inject

@HiltViewModel
class StreakStageViewModel @Inject constructor(
    val getStreakStageUseCase: GetStreakStageUseCase,
    val dispatcher: CoroutineDispatcher
) : BaseViewModel2<ViewModelEvent>(), DefaultLifecycleObserver {

    /**
     * Image of the first returned stage, set during loading for the layout to bind.
     */
    val image = ObservableInt()

    override fun onCreate(owner: LifecycleOwner) {
        emitComponents(emptyList())
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    fun getStreakStagesContent(currentStage: String) {
        // The loading state is shown only while no components have been published yet
        if (componentLiveData.value == null) {
            setState(BaseViewModel2.ViewState.Loading)
        }
        // Loading runs on the injected dispatcher inside viewModelScope, so it is cancelled when
        // the view model is cleared.
        viewModelScope.launch(dispatcher) {
            loadStreakContent(this@StreakStageViewModel, currentStage)
        }
    }

    /**
     * Takes a View so the layout can bind it as a click handler.
     */
    fun doClose(view: View) {
        sendEvent(StreakStageEvent.CloseEvent)
    }

    sealed class StreakStageItem : ComponentItem {
        class ContentItem(val content: ContentItemViewModel.ContentItemContent) :
            StreakStageItem() {
            /**
             * Fixed view type that content items report to the component adapter.
             */
            override val viewType: Int = 10
        }
    }

    sealed class StreakStageEvent : ViewModelEvent {
        object CloseEvent : StreakStageEvent()
    }
}
