package app.repository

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
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import dagger.Lazy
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

@Singleton
class ChatMessageRepository @Inject constructor(
    private val appSyncClient: Lazy<AWSAppSyncClient>,
    val appState: AppState,
    private val dispatcher: CoroutineDispatcher,
    database: QuitGeniusDatabase
) : CoroutineScope {
    /**
     * SupervisorJob keeps one failed launch from cancelling the other coroutines started from this
     * scope.
     */
    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = dispatcher + job

    /**
     * Cancels the subscription and clears stored messages on the repository dispatcher, then
     * cancels any coroutines still running under this scope.
     */
    suspend fun cleanUp() {
        withContext(coroutineContext) {
            subscription?.cancel()
            dao.deleteAll()
        }

        // The job itself is left active, so the repository can keep launching work after cleanup.
        job.children.forEach {
            it.cancel()
        }
    }

    val dao = database.progressDao

    private var subscription: AppSyncSubscriptionCall<QuitCoachConversationSubscription.Data>? = null

    private val messagesSubject = no.c_2.y<List<ChatMessage>>()

    var messages = listOf<ChatMessage>()

    private val unreadSubject = no.b_2.y<Boolean>()

    object ChatMessageEntityMapper {
        fun toEntity(chatMessage: ChatMessage): ChatMessageEntity {
            // These type codes must match the read side in ChatMessageListMapper, where 1 means
            // text and anything else means image.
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
        private val dateFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            Locale.US
        ).apply {
            // The pattern's literal 'Z' is not parsed as a zone, so the timestamp is read as UTC
            // only because of this setting.
            timeZone = TimeZone.getTimeZone("UTC")
        }

        /**
         * Any parse or decode failure is logged and rethrown as InvalidMessageException, so
         * callers see one exception type.
         */
        fun toChatMessage(appSyncChatMessage: AppSyncChatMessage): ChatMessage {
            return try {
                val id = appSyncChatMessage.id
                val created = dateFormat.parse(appSyncChatMessage.created)
                // Coach messages get an empty sender; all others use the identity id.
                val sender = if (appSyncChatMessage.sender == "quitCoach") {
                    ""
                } else {
                    appSyncChatMessage.identityId
                }
                val parts = messagePartsAdapter.fromJson(appSyncChatMessage.parts)
                val messageParts = parts ?: emptyList()

                // One part with an image MIME type is enough to mark the whole message as an
                // image.
                val type = if (messageParts.any { messagePart -> messagePart.type.startsWith("image/") }) {
                    ChatMessage.Type.Image
                } else {
                    ChatMessage.Type.Text
                }

                // The URL of the last part, if it has one, takes the place of the joined text
                var url: String? = null
                // If parts is null, text stays empty and content becomes an empty string.
                var text = ""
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
                Logger.exception(e)
                throw InvalidMessageException(e.localizedMessage)
            }
        }
    }

    class InvalidMessageException(reason: String) : RuntimeException("Invalid message contents: $reason")

    /**
     * Pushes the sent message onto the current message list and signals success; a response
     * without a message sends no value to the subject.
     */
    class AddMessageCallback(private val subject: uq.a_2<Boolean>, private val repository: ChatMessageRepository) : yc.d_2.a_2<SendQuitCoachConversationMessageMutation.Data>() {
        override fun onFailure(e: fd.b_2) {
            Logger.exception(e)
            subject.d(e)
        }

        override fun onResponse(response: zc.i_2<SendQuitCoachConversationMessageMutation.Data>) {
            response.b?.message?.let { sentMessage ->
                val message = AppSyncMessageMapper.toChatMessage(AppSyncChatMessage(sentMessage))

                repository.messagesSubject.e(repository.messages.toMutableList().apply { add(message) })
                subject.f(true)
            }
        }
    }

    fun add(chatMessage: ChatMessage): aq.o_2<Boolean> {
        val subject = uq.a_2<Boolean>()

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

        launch {
            // The returned stream gets its value or error only from this callback.
            appSyncClient.get().mutate(mutation).b(AddMessageCallback(subject, this@ChatMessageRepository))
        }

        return nq.h_2(nq.o_2<Boolean>(subject))
    }

    class UnreadCountCallback(private val repository: ChatMessageRepository) : yc.d_2.a_2<GetQuitCoachConversationQuery.Data>() {
        override fun onResponse(response: zc.i_2<GetQuitCoachConversationQuery.Data>) {
            // A missing conversation or flag counts as read, so no unread state is reported.
            repository.unreadSubject.e(!(response.b?.quitCoachConversation?.lastMessageReadByUser ?: true))
        }

        override fun onFailure(e: fd.b_2) {
            Logger.exception(e)
        }
    }

    /**
     * Every read of this property starts a network-only query that refreshes the unread flag.
     */
    val unreadMessagesObservable: aq.i_2<Boolean>
        get() {
            launch {
                appSyncClient.get().query(
                    GetQuitCoachConversationQuery.builder().build()
                ).responseFetcher(
                    AppSyncResponseFetchers.NETWORK_ONLY
                ).b(UnreadCountCallback(this@ChatMessageRepository))
            }

            return nq.o_2(unreadSubject)
        }

    companion object {
        /**
         * Shared by the mapper and add(), so parts JSON is written and read in the same shape.
         */
        private val messagePartsAdapter =
            Moshi.Builder().build().adapter<List<MessagePart>>(
                Types.newParameterizedType(
                    List::class.java,
                    MessagePart::class.java
                )
            )
    }
}
