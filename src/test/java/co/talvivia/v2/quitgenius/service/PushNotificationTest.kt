/*
 * Feeds the app's QGFirebaseMessagingService with built RemoteMessages that carry action, title
 * and body data, then reads what it posted from the shadow NotificationManager. pushAndTap checks
 * the posted title and resolves the notification's content intent to SplashActivity. It then opens
 * that activity and the MainActivity intent carrying the same data URI, so the test sees the
 * screen a tap would lead to. Action 4 is checked for its two answer buttons, and actions 2 and 3
 * for the stats detail and badges screens that the main screen starts.
 */
package co.talvivia.v2.quitgenius.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.view.SplashActivity
import co.talvivia.v2.quitgenius.view.progress.BadgesActivity
import co.talvivia.v2.quitgenius.view.progress.StatsDetailActivity
import co.talvivia.v2.quitgenius.view.main.MainActivity
import co.talvivia.v2.quitgenius.view.main.careUpdateDoneThisWeek
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job J34: a push message builds a notification; tapping it opens the screen of its action. */
@RunWith(AppTestRunner::class)
class PushNotificationTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** Hands the push to the app's messaging service and taps the notification it posts; returns the main screen. */
    private fun pushAndTap(action: String, title: String): FragmentActivity {
        val posted = push(action, title)
        assertEquals(title, posted.extras.getString(Notification.EXTRA_TITLE))
        // savedIntent is the intent that the PendingIntent wraps, so its target and data can be
        // checked without sending it.
        val tap = shadowOf(posted.contentIntent).savedIntent
        // Resolving through the package manager confirms that the tap lands on the splash screen,
        // as the manifest routes it.
        assertEquals(SplashActivity::class.java.name, context.packageManager.resolveActivity(tap, 0)!!.activityInfo.name)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, tap).setup().get()
        AppSession.settle()
        // the started list also holds the sign-in's screens; the main screen that carries the push's link is the one to open
        val main = generateSequence { shadowOf(splash).nextStartedActivity }
            .first { it.component?.className == MainActivity::class.java.name && it.data == tap.data }
        return Robolectric.buildActivity(MainActivity::class.java, main).setup().get().also { AppSession.settle() }
    }

    /** Hands the push to the app's messaging service; returns the notification it posts. */
    private fun push(action: String, title: String): Notification {
        val service = Robolectric.buildService(QGFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.example").addData("action", action).addData("title", title).addData("body", "Open the app").build())
        // The manager keeps earlier posts too, so the newest notification is taken with last.
        return shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.last()
    }

    @Test
    fun aCheckInPushAnswersYesOrNoFromTheNotification() {
        val posted = push("4", "Did you stay smoke-free today?")
        // Each answer action wraps an intent with a data URI, and the expected list follows the
        // order in which the notification's actions are stored.
        assertEquals(listOf("quitcoach://checkin/yes", "quitcoach://checkin/no"),
            posted.actions.map { shadowOf(it.actionIntent).savedIntent.data.toString() })
    }

    @Test
    fun moneyGoalAndBadgePushesOpenTheirScreens() {
        careUpdateDoneThisWeek()
        AppSession.signIn()
        val main = pushAndTap("2", "Your money goal")
        // Drains every intent the main screen started, because the push's screen may come after
        // others, and keeps the class names for the failure message.
        val started = generateSequence { shadowOf(main).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), StatsDetailActivity::class.java.name in started)
        val main2 = pushAndTap("3", "A new badge")
        val started2 = generateSequence { shadowOf(main2).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started2.toString(), BadgesActivity::class.java.name in started2)
    }
}
