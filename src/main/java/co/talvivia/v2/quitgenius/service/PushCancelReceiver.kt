/*
 * Cancels an already posted notification when a broadcast names its numeric id in the "threadId"
 * extra. The incoming-call notification's decline action sends this broadcast.
 */
package co.talvivia.v2.quitgenius.service

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import logging.Logger

class PushCancelReceiver : BroadcastReceiver() {

    /**
     * Looked up on the first onReceive and then reused by this instance.
     */
    var notificationManager: NotificationManager? = null

    // Dismisses the notification whose id is passed as "threadId"
    override fun onReceive(context: Context, intent: Intent) {
        if (notificationManager == null)
            notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        intent.getStringExtra("threadId")?.let {
            try {
                // A value such as "abc", or one outside Int range, makes parseInt throw; the
                // exception is logged and nothing is cancelled.
                val threadId = Integer.parseInt(it)
                notificationManager?.cancel(threadId)
            } catch (e: Exception) {
                Logger.logException(e)
            }
        }
    }

    companion object
}
