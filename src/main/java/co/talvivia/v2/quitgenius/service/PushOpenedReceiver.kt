/*
 * Handles a tap on a push notification. buildIntent packs the push payload into extras for this
 * receiver. onReceive maps the action code to a deep link under the app's scheme, records a
 * PushOpened analytics event, starts the matching screen in a new task and then cancels the
 * notification. The receiver is built without injection, so the first broadcast pulls its
 * dependencies from the Hilt singleton component through AnalyticsEntryPoint.
 */
package co.talvivia.v2.quitgenius.service

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.view.main.MainActivity
import app.service.AnalyticsTracker
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import logging.Logger

class PushOpenedReceiver : BroadcastReceiver() {

    lateinit var analyticsService: AnalyticsTracker
    var notificationManager: NotificationManager? = null

    override fun onReceive(context: Context, intent: Intent) {
        // This setup runs once per receiver instance, on its first broadcast. notificationManager
        // is assigned in the same branch, so it stays null until this branch has run.
        if (!::analyticsService.isInitialized) {
            analyticsService = EntryPointAccessors.fromApplication(
                context.applicationContext.applicationContext, AnalyticsEntryPoint::class.java
            ).getAnalyticsService()
            notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        val threadId = intent.getStringExtra("notificationId")
        val notificationId = intent.getStringExtra("notificationId")
        val categoryId = intent.getStringExtra("categoryId")
        val actionId = intent.getStringExtra("actionId")
        val appointmentId = intent.getStringExtra("itemId")
        // Without an action code nothing is opened or tracked, and only the notification cancel
        // below runs.
        actionId?.let {
            // Codes 5 and 13 share the chat link, and 11 and 12 both build the join path. Codes 10
            // to 12 insert the item id, so code 10 with item 42 gives the appointment link
            // followed by /42/view. Any unknown code yields null.
            val deepLink: String? = when (it) {
                "1" ->  context.getString(R.string.deep_link_achievements)
                "2" -> context.getString(R.string.deep_link_money_goal)
                "3" ->  context.getString(R.string.deep_link_badges)
                "4" -> context.getString(R.string.deep_link_checkin)
                "5", "13" -> context.getString(R.string.deep_link_chat)
                "7" ->  context.getString(R.string.deep_link_medication)
                "9" ->  context.getString(R.string.deep_link_breath_test)
                "10" ->  context.getString(R.string.deep_link_appointment) + "/" + appointmentId + "/view"
                "11" ->  context.getString(R.string.deep_link_appointment) + "/" + appointmentId + "/join"
                "12" ->  context.getString(R.string.deep_link_appointment) + "/" + appointmentId + "/join"
                "14" ->  context.getString(R.string.deep_link_checkin_alcohol)
                "4-1" -> context.getString(R.string.deep_link_checkin) + "/yes"
                "4-2" -> context.getString(R.string.deep_link_checkin) + "/no"
                else -> null
            }
            // A null link falls back to opening MainActivity directly. Otherwise the system
            // resolves an ACTION_VIEW intent whose URI is the scheme, then "://", then the path.
            val intent = if (deepLink == null) Intent(context, MainActivity::class.java) else Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(context.getString(R.string.deep_link_scheme) + "://" + deepLink)
            }
            // A receiver's context has no activity task, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Missing ids are sent as empty strings, so no map value is null.
            analyticsService.trackEvent(AnalyticsTracker.AnalyticsEvent.PushOpened, mapOf("notificationId" to (threadId ?: ""), "categoryId" to (categoryId ?: "")))
            context.startActivity(intent)
        }

        notificationId?.let {
            // The id arrives as a string. A non-numeric value throws NumberFormatException, which
            // is logged instead of crashing the receiver.
            try {
                notificationManager?.cancel(it.toInt())
            } catch (e: Exception) {
                Logger.e(e)
            }
        }
    }

    companion object {
        /**
         * The payload keys are renamed to the extra names that onReceive reads: action becomes
         * actionId and appointmentId becomes itemId.
         */
        fun buildIntent(context: Context, data: Map<String, String>): Intent {
            val intent = Intent(context, PushOpenedReceiver::class.java)
            intent.putExtra("notificationId", data["threadId"])
            intent.putExtra("actionId", data["action"])
            intent.putExtra("categoryId", data["categoryId"])
            intent.putExtra("notificationId", data["notificationId"])
            intent.putExtra("itemId", data["appointmentId"])
            return intent
        }
    }

    /**
     * Lets onReceive fetch AnalyticsTracker from the application-wide Hilt graph.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AnalyticsEntryPoint {
        fun getAnalyticsService(): AnalyticsTracker
    }
}
