/*
 * Keeps the user's coach conversation in step between the AppSync GraphQL service and a local
 * message table, and exposes it as Rx streams. messagesObservable merges two sources that emit
 * lists: the stored rows, which are mapped and also saved into messages, and the lists pushed
 * after a send. The network query and the live subscription are merged in only for the work their
 * doOnNext handlers do. The unread flag lives in a BehaviorRelay, which is fed by the unread
 * setter and by a network query. Network calls run as coroutines on this repository's own scope,
 * which cleanUp tears down.
 */
package app.repository

import app.coach.GetQuitCoachConversationMessagesQuery
import app.coach.GetQuitCoachConversationQuery
import app.coach.QuitCoachConversationSubscription
import app.coach.SendQuitCoachConversationMessageMutation
import app.entity.ChatMessageEntity
import logging.Logger
import co.talvivia.v2.quitgenius.data.database.QuitGeniusDatabase
import co.talvivia.v2.quitgenius.model.appsync.AppSyncChatMessage
import co.talvivia.v2.quitgenius.model.appsync.MessagePart
import co.talvivia.v2.quitgenius.model.chat.ChatMessage
import co.talvivia.v2.quitgenius.model.user.AppState
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.amazonaws.mobileconnectors.appsync.AppSyncSubscriptionCall
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Being a singleton, one instance holds the open subscription, the last message list and the
 * unread relay for every caller.
 */
@Singleton
class ChatMessageRepository @Inject constructor(
    val appSyncClientProvider: Lazy<AWSAppSyncClient>,
    val appState: AppState,
    private val dispatcher: CoroutineDispatcher,
    database: QuitGeniusDatabase
) : CoroutineScope {
    /**
     * As a SupervisorJob, it does not let one failing launched call cancel its siblings or the
     * scope. cleanUp cancels only its children, so later launch calls still run.
     */
    private val job = SupervisorJob()

    /**
     * Every launch and withContext in this class runs on the injected dispatcher under job.
     */
    override val coroutineContext: CoroutineContext
        get() = dispatcher + job

    /**
     * Steps run in this order. The subscription is cancelled and forgotten, so the next
     * messagesObservable opens a new one. Then the stored rows are deleted, and finally any
     * in-flight launched calls are cancelled.
     */
    suspend fun cleanUp() {
        withContext(coroutineContext) {
            subscription?.cancel()
            subscription = null
            dao.deleteAll()
        }

        // This cancels only the coroutines started under job; job itself stays active.
        job.children.forEach {
            it.cancel()
        }
    }

    /**
     * Source of the stored chat rows: getAll feeds the merged message stream and deleteAll empties
     * the table in cleanUp.
     */
    val dao = database.progressDao

    /**
     * Non-null while a live conversation subscription is open. messagesObservable opens one only
     * when this is null, and cleanUp resets it.
     */
    var subscription: AppSyncSubscriptionCall<QuitCoachConversationSubscription.SubscriptionData>? = null

    /**
     * Receives a copy of messages with a just-sent message appended. As a PublishRelay it reaches
     * only those already subscribed through messagesObservable.
     */
    private val messagesSubject = PublishRelay.create<List<ChatMessage>>()

    /**
     * Holds the last list emitted from the stored rows, set by ChatMessagesSetter.
     * AddMessageCallback appends to a copy of it and leaves this list unchanged.
     */
    var messages = listOf<ChatMessage>()

    /**
     * A new subscriber at once gets the last known unread value. UnreadCountCallback writes here
     * directly, so the unread field is not changed by it.
     */
    val unreadSubject = BehaviorRelay.create<Boolean>()

    /**
     * Setting the flag tells the unread stream at once.
     */
    var unread: Boolean = false
        set(value) {
            field = value
            unreadSubject.accept(value)
        }

    /**
     * Writes type 1 for text and 2 for images, and always stores the content as text with no URL.
     * ChatMessageListMapper then reads that text back as the content.
     */
    object ChatMessageEntityMapper {
        fun toEntity(chatMessage: ChatMessage): ChatMessageEntity {
            val type = when (chatMessage.type) {
                ChatMessage.Type.Text -> 1
                ChatMessage.Type.Image -> 2
            }

            return ChatMessageEntity(
                id = chatMessage.id,
                date = chatMessage.date.time,
                type = type,
                sender = chatMessage.sender,
                text = chatMessage.content,
                url = null
            )
        }
    }

    object AppSyncMessageMapper {
        /**
         * The pattern has a literal T and Z and is read in UTC. The one shared instance is used by
         * every call to toChatMessage.
         */
        private val dateFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            Locale.US
        ).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        fun toChatMessage(appSyncChatMessage: AppSyncChatMessage): ChatMessage {
            return try {
                val id = appSyncChatMessage.id
                // SimpleDateFormat keeps mutable parse state, so parses from different threads are
                // serialised on the shared formatter.
                val created = synchronized(dateFormat) { dateFormat.parse(appSyncChatMessage.created) }
                // A message from the sender "quitCoach" gets an empty sender; any other message
                // carries its identityId.
                val sender = if (appSyncChatMessage.sender == "quitCoach") {
                    ""
                } else {
                    appSyncChatMessage.identityId
                }
                // Moshi throws on malformed JSON, and the catch below turns that into
                // InvalidMessageException; a null result is treated as no parts.
                val parts = messagePartsAdapter.fromJson(appSyncChatMessage.parts)
                val messageParts = parts ?: emptyList()

                // One image part is enough to make the whole message an Image; for example, parts
                // text/plain and image/jpeg give Image.
                val type = if (messageParts.any { messagePart -> messagePart.type.startsWith("image/") }) {
                    ChatMessage.Type.Image
                } else {
                    ChatMessage.Type.Text
                }

                // The URL of the last part, if it has one, takes the place of the joined text
                var url: String? = null
                var text = ""
                // Example: a part ("hi", URL u) followed by a part ("!", no URL) leaves url null,
                // so the content is "hi!" and the earlier URL is dropped.
                parts?.forEach {
                    url = it.url
                    text += it.content
                }

                ChatMessage(
                    id = id,
                    date = created,
                    type = type,
                    sender = sender,
                    content = url ?: text
                )
            } catch (e: Exception) {
                // Any failure, a date parse error included, is logged and rethrown as
                // InvalidMessageException.
                Logger.exception(e)
                throw InvalidMessageException(e.localizedMessage)
            }
        }
    }

    class InvalidMessageException(reason: String) : RuntimeException("Invalid message contents: $reason")

    /**
     * Completes the Single returned by add. A failure, or a response without a message, ends it
     * with an error. Otherwise the mapped message is pushed before true is emitted.
     */
    class AddMessageCallback(private val subject: PublishSubject<Boolean>, private val repository: ChatMessageRepository) : GraphQLCall.Callback<SendQuitCoachConversationMessageMutation.Data>() {
        override fun onFailure(e: ApolloException) {
            Logger.exception(e)
            subject.onError(e)
        }

        override fun onResponse(response: Response<SendQuitCoachConversationMessageMutation.Data>) {
            try {
                response.data()?.message?.let { sentMessage ->
                    val message = AppSyncMessageMapper.toChatMessage(AppSyncChatMessage(sentMessage))

                    repository.messagesSubject.accept(repository.messages.toMutableList().apply { add(message) })
                    subject.onNext(true)
                } ?: subject.onError(InvalidMessageException("no message in response"))
            } catch (e: Exception) {
                subject.onError(e)
            }
        }
    }

    /**
     * Sends a single message part whose type is text/plain for text and image/jpeg otherwise. The
     * outcome arrives later through AddMessageCallback.
     */
    fun add(chatMessage: ChatMessage): Single<Boolean> {
        val subject = PublishSubject.create<Boolean>()

        val mutation = SendQuitCoachConversationMessageMutation.builder().parts(
            messagePartsAdapter.toJson(
                listOf(MessagePart(
                    content = chatMessage.content,
                    type = if (chatMessage.type == ChatMessage.Type.Text) {
                        "text/plain"
                    } else {
                        "image/jpeg"
                    }
                ))
            )
        ).build()

        // The mutation is enqueued inside a launch, so a send that has not reached enqueue yet is
        // stopped by cleanUp.
        launch {
            appSyncClientProvider.get().mutate(mutation).enqueue(AddMessageCallback(subject, this@ChatMessageRepository))
        }

        // hide keeps callers from pushing into the subject, and firstOrError finishes with the
        // first value or with the callback's error.
        return subject.hide().firstOrError()
    }

    class UnreadCountCallback(private val repository: ChatMessageRepository) : GraphQLCall.Callback<GetQuitCoachConversationQuery.Data>() {
        override fun onResponse(response: Response<GetQuitCoachConversationQuery.Data>) {
            // Example: lastMessageReadByUser false emits true, meaning unread. Missing data or a
            // missing flag falls back to read and emits false.
            repository.unreadSubject.accept(!(response.data()?.quitCoachConversation?.lastMessageReadByUser ?: true))
        }

        /**
         * Failures are only logged, so the relay keeps its last value and subscribers see no
         * error.
         */
        override fun onFailure(e: ApolloException) {
            Logger.exception(e)
        }
    }

    /**
     * Every call starts a network-only query that refreshes the unread flag.
     */
    fun unreadMessagesObservable(): Observable<Boolean> {
        launch {
            appSyncClientProvider.get().query(
                GetQuitCoachConversationQuery.builder().build()
            ).responseFetcher(
                AppSyncResponseFetchers.NETWORK_ONLY
            ).enqueue(UnreadCountCallback(this@ChatMessageRepository))
        }

        // Subscribers first get the held value, then the query's answer when it arrives.
        return unreadSubject.hide()
    }

    /**
     * Marks the conversation read on the server; the answer is not awaited.
     */
    fun setLastMessageRead() = SetLastMessageReadContinuation(this)()

    /**
     * The stored messages, refreshed from the network and kept current by the live subscription,
     * which is started once and stays open until cleanUp. Network lists and new messages are
     * written to the store, which then emits the whole list again.
     */
    fun messagesObservable(): Observable<List<ChatMessage>> {
        // The source is cold, so each subscription to the merged stream sends a fresh network-only
        // query, with the emitter handed to ChatMessagesCallback.
        val networkObservable = Observable.create<List<ChatMessage>> { emitter ->
            appSyncClientProvider.get().query(GetQuitCoachConversationMessagesQuery())
                .responseFetcher(AppSyncResponseFetchers.NETWORK_ONLY)
                .enqueue(ChatMessagesCallback(emitter))
        }.doOnNext(ChatMessagesLogger).doOnNext(ChatMessageCacheWriter(this)).doOnError(NetworkErrorLogger)

        // The live subscription opens only when none is stored. Only the emitter of the call that
        // opened it is handed to ChatSubscriptionCallback, and the call is kept for cleanUp to
        // cancel.
        val newMessagesObservable = Observable.create<ChatMessage> { emitter ->
            if (subscription == null) {
                subscription = appSyncClientProvider.get().subscribe(QuitCoachConversationSubscription(appState.userInfo.id))
                subscription?.execute(ChatSubscriptionCallback(this, emitter))
            }
        }.doOnNext(NewMessageLogger).doOnNext(ChatMessageHandler(this)).doOnError(NewMessageErrorLogger)

        // The network and subscription sources are reduced to completion or error, so they
        // contribute no lists. An error from any of the four sources ends the merged stream.
        return Observable.merge(
            dao.getAll().map(ChatMessageListMapper).doOnNext(ChatMessagesSetter(this)),
            messagesSubject,
            networkObservable.ignoreElements().toObservable(),
            newMessagesObservable.ignoreElements().toObservable()
        )
    }

    companion object {
        /**
         * A single Moshi adapter for List<MessagePart>, shared by toChatMessage for parsing and by
         * add for building the mutation's parts.
         */
        @JvmField
        val messagePartsAdapter =
            Moshi.Builder().build().adapter<List<MessagePart>>(
                Types.newParameterizedType(
                    List::class.java,
                    MessagePart::class.java
                )
            )
    }
}
