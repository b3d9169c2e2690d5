/*
 * Models chat bubbles as child view models: a sealed base holds the message id and whether the
 * current user sent it, with a text variant and an image variant. The image variant keeps its URL
 * observable, emits a share request with that URL when tapped, and exposes a Picasso callback that
 * posts an error state on failure and a refresh state on success.
 */
package co.talvivia.v2.quitgenius.modelview.chat

import android.view.View
import androidx.databinding.ObservableField
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import com.squareup.picasso.Callback

sealed class ChatMessage2(
    val id: String,
    val fromMe: Boolean,
) : BaseViewModel2<ViewModelEvent>() {
    sealed class MessageEvent : ViewModelEvent {
        class ShareRequest(val imageUrl: String) : MessageEvent()
    }

    class TextMessage(
        id: String,
        val text: String,
        fromMe: Boolean,
    ) : ChatMessage2(id, fromMe)

    class ImageMessage(
        id: String,
        imageUrl: String,
        fromMe: Boolean
    ) : ChatMessage2(id, fromMe) {
        val imageUrl = ObservableField<String>(imageUrl)

        init {
            postEvent(BaseViewModel2.State.Loading)
            postEvent(BaseViewModel2.State.Clear)
        }

        fun onShareClick(view: View) {
            imageUrl.get()?.let {
                postEvent(MessageEvent.ShareRequest(it))
            }
        }

        val uploadCallback = object : Callback {
            override fun onError(e: Exception?) {
                postEvent(BaseViewModel2.State.Error(""))
            }

            override fun onSuccess() {
                postEvent(BaseViewModel2.State.Refresh)
            }
        }
    }
}
