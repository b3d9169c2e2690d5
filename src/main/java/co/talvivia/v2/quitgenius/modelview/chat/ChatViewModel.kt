/*
 * Drives the chat screen: it streams stored messages from the repository, maps them into text or
 * image child view models and publishes the list through LiveData. Loading starts at construction
 * and is restarted on resume or reconnect only when no load subscription is live, which loadJob
 * tracks. Changes to messageText trigger marking the latest incoming message as read, and user
 * profile updates drive the nicotine-related flags.
 */
package co.talvivia.v2.quitgenius.modelview.chat

import app.service.AnalyticsTracker
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelBase
import app.mvvm.ViewModelEvent
import extensions.toObservable
import co.talvivia.v2.quitgenius.model.chat.ChatMessage
import co.talvivia.v2.quitgenius.model.user.Addiction
import co.talvivia.v2.quitgenius.model.user.AppState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger
import app.repository.ChatMessageRepository
import session.Reconnectable
import app.user.usecase.GetUserUseCase
import chat.callbacks.ChatInputCallback

class ChatViewModel @Inject constructor(
    analyticsService: AnalyticsTracker,
    val chatMessageRepository: ChatMessageRepository,
    val appState: AppState,
    private val getUserUseCase: GetUserUseCase
) : ViewModelBase<ViewModelEvent>(), DefaultLifecycleObserver, Reconnectable {

    private val messagesLiveData = MutableLiveData<List<ChatMessage2>>()

    val messages: LiveData<List<ChatMessage2>> = messagesLiveData

    val isNotNicotine = ObservableBoolean(false)

    val showNicotineNotice = ObservableBoolean(false)

    val isError = ObservableBoolean(false)

    val backVisible = ObservableBoolean(true)

    val messageText = ObservableField<String>()

    /**
     * Lambdas for the view to call when a collapsible section expands or collapses; each sends the
     * matching analytics event with null properties.
     */
    val expandedTracker: () -> Unit = {
        analyticsService.trackEvent(AnalyticsTracker.AnalyticsEvent.ChatOOOExpanded, null)
    }
    val collapsedTracker: () -> Unit = {
        analyticsService.trackEvent(AnalyticsTracker.AnalyticsEvent.ChatOOOCollapsed, null)
    }

    /**
     * The current message load subscription; it is null before the first load, and onResume and
     * reconnect check it to avoid starting a second load while one is live.
     */
    private var loadJob: Disposable? = null

    // Id of the last incoming message that was already marked as read
    private var lastMessageId: String = ""

    sealed class ChatAction : ViewModelEvent {
        object ShowError : ChatAction()
        object Close : ChatAction(), ViewModelEvent.Action
        object Refresh : ChatAction()
        object Dismiss : ChatAction()
        object OpenCoach : ChatAction()
        object OpenHistory : ChatAction()
    }

    override fun onCreate(owner: LifecycleOwner) {

    }

    override fun onStart(owner: LifecycleOwner) {

    }

    override fun onResume(owner: LifecycleOwner) {
        // True when loadJob is null or disposed, so a resume while the subscription is still
        // active does nothing.
        if (loadJob?.isDisposed != false) {
            loadChat()
        }
    }

    override fun onPause(owner: LifecycleOwner) {

    }

    override fun onStop(owner: LifecycleOwner) {

    }

    override fun onDestroy(owner: LifecycleOwner) {

    }

    init {
        // Cached user data is enough here; distinctUntilChangedBy skips emissions whose selected
        // addiction is unchanged, so both flags move only when the addiction changes.
        getUserUseCase.get(GetUserUseCase.Params(forceNetwork = false))
            .distinctUntilChangedBy { it.addictionSelected }
            .onEach {
                isNotNicotine.set(!it.addictionSelected.isNicotine)
                // Cannabis always gives false here, whatever isNicotine reports for it.
                showNicotineNotice.set(!it.addictionSelected.isNicotine && it.addictionSelected != Addiction.Cannabis)
            }
            .launchIn(viewModelScope)
        // Switches to the main thread before onLastMessageChanged, which reads the LiveData value
        // and updates lastMessageId.
        disposables.add(
            messageText.toObservable()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onLastMessageChanged() }, Logger::report)
        )
        // The send button follows the typed text: enabled only while there is some.
        disposables.add(
            messageText.toObservable()
                .subscribe({ ChatInputCallback(this)(it) }, Logger::report)
        )
        // Starts the first load at construction, so loadJob is already set when the first onResume
        // runs.
        loadChat()
    }

    override fun reconnect() {
        // Forces a network fetch of the user; failures are logged and posted as ShowError without
        // setting isError, and each emitted user reloads the chat if no load is live.
        getUserUseCase.get(GetUserUseCase.Params(forceNetwork = true))
            .catch { ErrorReporter(this@ChatViewModel)(it) }
            .onEach {
                if (loadJob?.isDisposed != false) {
                    loadChat()
                }
            }
            .launchIn(viewModelScope)
    }

    fun onLastMessageChanged() {
        // Example: with messages [A from the other side, B from me], findLast returns A; a null
        // list, or one holding only my own messages, leaves nothing to mark.
        val lastFromElse = messages.value?.findLast { !it.fromMe }
        // Comparing against lastMessageId makes repeat calls for the same latest incoming message
        // no-ops, so the repository is told once per new message.
        if (lastFromElse != null && lastFromElse.id != lastMessageId) {
            chatMessageRepository.unread = false
            // The unread flag is cleared at once, while marking the message read runs as a
            // coroutine launched on the repository.
            chatMessageRepository.launch {
                chatMessageRepository.setLastMessageRead()
            }
            lastMessageId = lastFromElse.id
        }
    }

    fun loadChat() {
        // Each emission carries the full message list and rebuilds every child view model.
        val disposable = chatMessageRepository.messagesObservable()
            .doOnSubscribe {
                // Loading is posted as soon as the subscription starts, before any data arrives.
                postEvent(BaseViewModel2.State.Loading)
            }
            .subscribeOn(Schedulers.io())
            .subscribe({ messages ->
                postEvent(BaseViewModel2.State.Refresh)
                viewModelScope.launch(Dispatchers.Main) {
                }
                // Messages with empty content are dropped; each kept one becomes a child view
                // model registered with this view model, and fromMe compares its sender with the
                // current user id.
                val mapped = messages.mapNotNull {
                    if (it.content.isNotEmpty()) {
                        when (it.type) {
                            ChatMessage.Type.Text -> {
                                ChatMessage2.TextMessage(
                                    id = it.id,
                                    text = it.content,
                                    fromMe = it.sender == appState.userInfo.id,
                                )
                            }
                            ChatMessage.Type.Image -> {
                                ChatMessage2.ImageMessage(
                                    id = it.id,
                                    imageUrl = it.content,
                                    fromMe = it.sender == appState.userInfo.id
                                )
                            }
                        }.also { registerChildViewModel(it) }
                    } else {
                        null
                    }
                }
                // postValue, because this callback runs on the io scheduler, off the main thread.
                messagesLiveData.postValue(mapped)
            }, ErrorFlagHandler(this), {
                // Completion of the message stream also posts Refresh.
                postEvent(BaseViewModel2.State.Refresh)
            })
        // Kept in loadJob for the liveness check and added to the shared disposables.
        loadJob = disposable
        disposables.add(disposable)
    }

    fun doClose(view: View) {
        // Close is the only ChatAction that also implements ViewModelEvent.Action.
        postAction(ChatAction.Close)
    }
}
