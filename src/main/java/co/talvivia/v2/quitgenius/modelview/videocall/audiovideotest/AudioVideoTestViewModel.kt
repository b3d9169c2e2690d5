/*
 * Declares only a video toggle that starts on, a Ready state and an OpenSettings event. It has no
 * injected dependencies and no methods.
 */
package co.talvivia.v2.quitgenius.modelview.videocall.audiovideotest

import androidx.databinding.ObservableBoolean
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AudioVideoTestViewModel @Inject constructor(
) : BaseViewModel2<ViewModelEvent>() {
    val videoEnabled = ObservableBoolean(true)

    sealed class AudioVideoTestState : ViewModelEvent {
        object Ready : AudioVideoTestState()
    }

    sealed class Event : ViewModelEvent {
        object OpenSettings : Event()
    }
}
