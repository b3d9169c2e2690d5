/*
 * Backs an image preview screen: it declares empty and show-image states as events and starts an
 * upload coroutine in its own scope on request. Construction requires a Uri saved under imageUri
 * in the saved state; if it is absent, the non-null assertion throws and creation fails.
 */
package co.talvivia.v2.quitgenius.modelview.chat

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.model.user.AppState
import javax.inject.Inject
import kotlinx.coroutines.launch

class ImagePreviewViewModel @Inject constructor(
    @SuppressLint("StaticFieldLeak") context: Context,
    appState: AppState,
    stateHandle: SavedStateHandle
) : BaseViewModel2<ViewModelEvent>() {

    companion object {
        const val INITIAL_STATE = 0
    }

    sealed class ImageState : ViewModelEvent {
        object EmptyImage : ImageState()
        class ShowImage(var url: String) : ImageState()
    }

    init {
        val uri = stateHandle.get<Uri>("imageUri")!!
    }

    /** Starts the image upload in this view model's scope. */
    fun uploadImage() {
        viewModelScope.launch { DoUploadImageCoroutine(this@ImagePreviewViewModel)() }
    }
}
