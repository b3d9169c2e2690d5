/*
 * Turns each incoming push message into a posted notification and forwards new push tokens to the
 * push token use case. onCreate must run before any message arrives, because it sets the
 * application, the notification manager and the two channels the builders post to. A message gets
 * a numeric thread id that serves as the notification id and travels in intent extras, so that
 * PushCancelReceiver can later cancel it. The message's action code decides the layout: check-in
 * prompts get yes and no buttons. Incoming calls get a full-screen call notification, unless a
 * waiting room or meeting activity is already in front. Every other message gets a plain
 * notification. createDeepLinkIntent maps the same action codes to the deep links opened on tap.
 */
package co.talvivia.v2.quitgenius.service

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.collection.ArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import co.talvivia.v2.quitgenius.QuitGeniusApp
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.view.SplashActivity
import co.talvivia.v2.quitgenius.view.videocall.incoming.IncomingCallActivity
import co.talvivia.v2.quitgenius.view.videocall.meeting.MeetingActivity
import co.talvivia.v2.quitgenius.view.videocall.waitingroom.WaitingRoomActivity
import app.push.PushTokenUseCase
import app.service.HiltMessagingService
import com.fullstory.FS
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import logging.Logger
import org.json.JSONObject
import javax.inject.Inject
import kotlin.random.Random

@AndroidEntryPoint
class QGFirebaseMessagingService : HiltMessagingService() {

    @Inject
    lateinit var updatePushTokenUseCase: PushTokenUseCase
    /**
     * Set in onCreate; reading either field before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var app: QuitGeniusApp
    lateinit var notificationManager: NotificationManager

    companion object {
        /**
         * From API 31, a PendingIntent must state its mutability, so FLAG_IMMUTABLE is added
         * there. FLAG_UPDATE_CURRENT makes a matching existing PendingIntent take the new extras.
         */
        fun getPendingIntentFlags() =
            if (Build.VERSION.SDK_INT >= 31)
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT
    }

    /**
     * Called when message is received.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The library builds the data map (String values only, without transport keys) and the
        // notification block from the raw bundle; the notification is null when the push has none,
        // and title and body then fall back to the data map.
        val data = remoteMessage.data
        val notification = remoteMessage.notification
        // The data map is read-only, so it is copied before a thread id can be added. An id the
        // sender already supplied is kept.
        val dataCopy = data.toMutableMap()
        if (dataCopy["threadId"] == null) {
            try {
                val notificationId = generateNotificationId()
                dataCopy["threadId"] = notificationId.toString()
            } catch (e: Exception) {
                Logger.logException(e)
            }
        }
        val extraData = dataCopy.toMap()
        // "42" gives notification id 42. A non-numeric value such as "x7" throws, and a fresh
        // random id is used instead.
        val threadId = try {
            extraData["threadId"]?.let { Integer.parseInt(it) } ?: generateNotificationId()
        } catch (e: Exception) {
            generateNotificationId()
        }

        // A PendingIntent's identity ignores extras and includes the request code. The separate
        // codes 0, 1 and 2 keep the content and button intents from overwriting each other's
        // extras under FLAG_UPDATE_CURRENT.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0 /* Request code */,
            createDeepLinkIntent(this, extraData),
            getPendingIntentFlags()
        )
        // The result is null only when a call push is discarded, and then nothing is posted.
        val builder = when (extraData["action"]) {
            // Today Check In
            "4" -> {
                // The copies differ only in their action value. createDeepLinkIntent maps "4-1"
                // and "4-2" to the check-in link with "/yes" or "/no" appended.
                val okPayload = extraData.toMutableMap().apply {
                    this["action"] = "4-1"
                }
                val declinePayload = extraData.toMutableMap().apply {
                    this["action"] = "4-2"
                }
                val okPendingIntent = PendingIntent.getActivity(
                    this,
                    1 /* Request code */,
                    createDeepLinkIntent(this, okPayload),
                    getPendingIntentFlags()
                )
                val declinePendingIntent = PendingIntent.getActivity(
                    this,
                    2 /* Request code */,
                    createDeepLinkIntent(this, declinePayload),
                    getPendingIntentFlags()
                )

                NotificationCompat.Builder(this, "default_pelago")
                    .addAction(
                        0,
                        getString(R.string.today_check_in_yes_i_did),
                        okPendingIntent
                    )
                    .addAction(
                        0,
                        getString(R.string.today_check_in_no_ask_later),
                        declinePendingIntent
                    )
            }

            // Incoming call
            "12" -> {
                val from = extraData["body"]
                val initialCallType = extraData["initialCallType"]
                // This is true only for the exact value "video"; a missing or differently cased
                // type gives an audio call.
                val isVideo = (initialCallType ?: "") == "video"
                // A missing or non-numeric id, such as "12a", becomes -1.
                val appointmentId = try {
                    extraData["appointmentId"]?.toInt() ?: -1
                } catch (e: Exception) {
                    -1
                }
                val eventData =
                    mapOf(Pair("appointment", mapOf(Pair("id", appointmentId))))
                Logger.logEvent("Received incoming call notification", eventData)
                // Any failure while reading the last activity is logged and treated as no activity
                // in front, so the call notification is still shown.
                val activityInForeground = try {
                    app.lastActivity?.get() as Activity?
                } catch (e: Exception) {
                    Logger.logException(e)
                    null
                }
                if (activityInForeground is WaitingRoomActivity ||
                    activityInForeground is MeetingActivity
                ) {
                    Logger.logEvent("User already in waiting room/in call. Discarding notification", eventData)
                    null
                } else {
                    // The activity receives the same id the notification is posted under.
                    val callingActivity = Intent(this, IncomingCallActivity::class.java).apply {
                        putExtra("from", from)
                        putExtra("appointmentId", appointmentId)
                        putExtra("notificationId", threadId)
                        putExtra("isVideoCall", isVideo)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
                    // This shares request code 0 with the content intent, but it targets a
                    // different component, so the two remain separate PendingIntents.
                    val fullScreenPendingIntent = PendingIntent.getActivity(
                        this, 0, callingActivity, getPendingIntentFlags()
                    )

                    // take action intent
                    val takeActionIntent = createDeepLinkIntent(this, extraData)
                    // The decline button sends the thread id string to PushCancelReceiver, which
                    // cancels this notification.
                    val declineIntent = Intent(this, PushCancelReceiver::class.java).apply {
                        this.putExtra("threadId", extraData["threadId"])
                    }

                    // This channel is created in onCreate with high importance and the default
                    // ringtone. With setTimeoutAfter(30000), an unanswered call notification is
                    // removed after 30 seconds.
                    NotificationCompat.Builder(this, "call_pelago")
                        .setFullScreenIntent(fullScreenPendingIntent, true)
                        .apply {
                            priority = NotificationCompat.PRIORITY_HIGH
                            setCategory(NotificationCompat.CATEGORY_CALL)
                        }
                        .setTimeoutAfter(30000)
                        .addAction(
                            0,
                            getString(R.string.incoming_call_accept),
                            PendingIntent.getActivity(
                                this, 1 /* Request code */,
                                takeActionIntent, getPendingIntentFlags()
                            )
                        )
                        .addAction(
                            0,
                            getString(R.string.incoming_call_decline),
                            PendingIntent.getBroadcast(
                                this, 2 /* Request code */,
                                declineIntent, getPendingIntentFlags()
                            )
                        )
                }

            }
            else -> {
                // Any other or missing action gets a plain notification; its tap target still
                // comes from the deep-link mapping.
                NotificationCompat.Builder(this, "default_pelago")
            }
        }
        builder?.apply {
            setSmallIcon(R.drawable.logo_p)
            // The title is taken from the data "title", then the notification block's title, then
            // the app name. The text follows the same order, without a final default.
            setContentTitle(extraData["title"] ?: notification?.title ?: getString(R.string.app_name))
            setContentText((extraData["body"] ?: notification?.body))
            setContentIntent(pendingIntent)
            color = ContextCompat.getColor(this@QGFirebaseMessagingService, R.color.background_notification)

            // The expanded text is read only from the data "body", not from the notification
            // block.
            val style = NotificationCompat.BigTextStyle().bigText(extraData["body"])
            setStyle(style)
            setAutoCancel(true)
            // Posting under an id that is already shown replaces that notification, so pushes that
            // share a threadId replace one another.
            notificationManager.notify(threadId, build())
        }
    }

    /**
     * Called when a new push token is issued; hands it to the push token use case.
     */
    override fun onNewToken(token: String) {
        FS.log_d("QGFirebaseMessaging", "new token: $token")
        updatePushTokenUseCase.updatePushToken(
            PushTokenUseCase.Params(
                token = token
            )
        )
    }

    fun createDeepLinkIntent(context: Context, extraData: Map<String, String>): Intent {
        // Action "11" with appointmentId "57" gives the appointment link followed by "/57/join";
        // "10" builds "/57/view". An unknown code gives null.
        val action = extraData["action"]?.let { actionCode ->
            val appointmentId = extraData["appointmentId"]
            when (actionCode) {
                "1" -> context.getString(R.string.deep_link_achievements)
                "2" -> context.getString(R.string.deep_link_money_goal)
                "3" -> context.getString(R.string.deep_link_badges)
                "4" -> context.getString(R.string.deep_link_checkin)
                "5", "13" -> context.getString(R.string.deep_link_chat)
                "7" -> context.getString(R.string.deep_link_medication)
                "10" -> "${context.getString(R.string.deep_link_appointment)}/$appointmentId/view"
                "11", "12" -> "${context.getString(R.string.deep_link_appointment)}/$appointmentId/join"
                "14" -> context.getString(R.string.deep_link_checkin_alcohol)
                "16" -> context.getString(R.string.deep_link_daily_checkin)
                "4-1" -> "${context.getString(R.string.deep_link_checkin)}/yes"
                "4-2" -> "${context.getString(R.string.deep_link_checkin)}/no"
                else -> null
            }
        }

        val intent = action?.let {
            val deepLink = "${context.getString(R.string.deep_link_pelago_scheme)}://$action"
            val deepLinkUri = Uri.parse(deepLink)
            Intent(Intent.ACTION_VIEW).apply { data = deepLinkUri }
        } ?: Intent(context, SplashActivity::class.java)

        // A substance value that is not valid JSON is logged and treated as absent; missing keys
        // inside valid JSON give an empty string.
        val substanceObj = try {
            extraData["substance"]?.let { substance -> JSONObject(substance) }
        } catch (e: Exception) {
            Logger.logException(e)
            null
        }
        // The category is null when the push has no valid substance JSON.
        val category = substanceObj?.let { obj ->
            try {
                obj.getString("category")
            } catch (e: Exception) {
                Logger.logException(e)
                ""
            }
        }
        val subCategory = try {
            substanceObj?.getString("subCategory")
        } catch (e: Exception) {
            Logger.logException(e)
            ""
        }

        // A key missing from the push is put as a null extra.
        intent.putExtra("threadId", extraData["threadId"])
        intent.putExtra("actionId", extraData["action"])
        intent.putExtra("categoryId", extraData["categoryId"])
        intent.putExtra("notificationId", extraData["notificationId"])
        intent.putExtra("itemId", extraData["appointmentId"])
        intent.putExtra("category", category)
        intent.putExtra("subCategory", subCategory)
        intent.putExtra("itbl", extraData["itbl"])
        intent.putExtra("uri", extraData["uri"])
        // This is an assignment, so it replaces any flags set earlier on the intent.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        return intent
    }

    /**
     * createNotificationChannels runs on every service start; for a channel that already exists,
     * the system keeps the importance and sound it was first given. Channels exist only from API
     * 26, hence the version check.
     */
    override fun onCreate() {
        super.onCreate()
        app = applicationContext as QuitGeniusApp
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val defaultNotificationChannel = NotificationChannel(
                /* id = */"default_pelago",
                /* name = */"Wellnest",
                /* importance = */NotificationManager.IMPORTANCE_DEFAULT
            )

            val callNotificationChannel = NotificationChannel(
                /* id = */"call_pelago",
                /* name = */"Wellnest (Incoming Call)",
                NotificationManager.IMPORTANCE_HIGH
            )

            val audioAttributes: AudioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .build()

            callNotificationChannel.setSound(
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE),
                audioAttributes
            )
            val notificationChannelList = listOf(
                defaultNotificationChannel,
                callNotificationChannel
            )
            notificationManager.createNotificationChannels(notificationChannelList)
        }
    }

    /**
     * The id can be any Int, including negative values. A value that matches a visible
     * notification replaces it.
     */
    fun generateNotificationId() = Random.nextInt()
}
