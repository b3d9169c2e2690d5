/*
 * Reports whether the app can show notifications. It returns false when notifications are off for
 * the whole app or, on Android O and later, when any channel has importance NONE, and true
 * otherwise.
 */
package app.notification

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotificationStatusChecker @Inject constructor(context: Context) {
    val notifier = NotificationManagerCompat.from(context)

    fun areNotificationsEnabled(): Boolean {
        val manager = notifier
        if (!manager.areNotificationsEnabled()) return false

        // A single blocked channel counts as notifications being disabled
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val notificationChannels = manager.getNotificationChannels()
            if (notificationChannels.isNotEmpty()) {
                for (channel in notificationChannels) {
                    if (channel.importance == NotificationManager.IMPORTANCE_NONE) {
                        return false
                    }
                }
            }
        }

        // Reached on pre-O devices, when there are no channels, or when every channel's importance
        // is above NONE.
        return true
    }
}
