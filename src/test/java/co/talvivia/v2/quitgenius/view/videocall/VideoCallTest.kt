package co.talvivia.v2.quitgenius.view.videocall

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.databinding.ActivityBelvaRenBinding
import app.databinding.AudioVideoTestBinding
import app.databinding.IncomingCallBinding
import app.databinding.MeetingBinding
import app.databinding.MeetingEndedBinding
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.launch.Screen
import co.talvivia.v2.quitgenius.stubs.backend.BackendStandIn
import co.talvivia.v2.quitgenius.view.SplashActivity
import co.talvivia.v2.quitgenius.service.PushCancelReceiver
import co.talvivia.v2.quitgenius.service.QGFirebaseMessagingService
import co.talvivia.v2.quitgenius.view.main.MainActivity
import co.talvivia.v2.quitgenius.view.main.careUpdateDoneThisWeek
import co.talvivia.v2.quitgenius.view.videocall.audiovideotest.AudioVideoTestActivity
import co.talvivia.v2.quitgenius.view.videocall.incoming.IncomingCallActivity
import co.talvivia.v2.quitgenius.view.videocall.meeting.MeetingActivity
import co.talvivia.v2.quitgenius.view.videocall.meeting.MeetingEndedActivity
import co.talvivia.v2.quitgenius.view.videocall.survey.BelvaRenActivity
import co.talvivia.v2.quitgenius.view.videocall.waitingroom.WaitingRoomActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Job J27: at the appointment time the user joins the call from home, waits in the waiting room,
 *  is in the meeting (the stand-in records the attendee), hangs up, and answers the survey after the call. */
@RunWith(AppTestRunner::class)
class VideoCallTest {
    @Test
    fun joiningGoesThroughTheWaitingRoomIntoTheMeetingAndEndsWithTheSurvey() {
        val appointment = startsInThreeMinutes(501)
        val main = openStarted(AppSession.signIn(), MainActivity::class.java)
        // home features the appointment that starts within minutes, with its join button
        Screen.tap(main.window.decorView, main.getString(R.string.appointment_join))
        AppSession.settle()
        val waitingRoom = openStarted(main, WaitingRoomActivity::class.java)

        val meeting = openStarted(waitingRoom, MeetingActivity::class.java)
        assertEquals(true, appointment["attended"])
        assertTrue(BackendStandIn.current().requests().contains("PUT /telemedicine-appointments/appointments/501/attendees/me"))
        DataBindingUtil.getBinding<MeetingBinding>(meeting.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
            .buttonEnd.performClick()
        AppSession.settle()

        val ended = openStarted(meeting, MeetingEndedActivity::class.java)
        DataBindingUtil.getBinding<MeetingEndedBinding>(ended.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
            .surveyButton.performClick()
        AppSession.settle()

        val survey = openStarted(ended, BelvaRenActivity::class.java)
        val answers = DataBindingUtil.getBinding<ActivityBelvaRenBinding>(survey.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
        Screen.tap(survey.window.decorView, "4") // the first rating on screen: the call's quality
        Screen.tap(survey.window.decorView, survey.getString(R.string.call_survey_issue_audio))
        answers.inputText.setText("The sound dropped once")
        AppSession.settle()
        answers.actionButton.performClick()
        AppSession.settle()
        // the survey's answer goes to the app's log, its only destination in the app's code
        val logged = ShadowLog.getLogsForTag("App").map { it.msg }.last { it.startsWith("Survey: Survey Results") }
        assertTrue(logged, "id=501" in logged && "callQuality=4" in logged && "The sound dropped once" in logged
            && survey.getString(R.string.call_survey_issue_audio) in logged)
        assertTrue(survey.isFinishing)
    }

    /** Joining an appointment the backend doesn't know: the join is refused, the waiting room keeps waiting and no meeting opens. */
    @Test
    fun anUnknownAppointmentStaysInTheWaitingRoom() {
        careUpdateDoneThisWeek()
        AppSession.signIn()
        // the join link (as a call push's "accept" opens it) for an appointment id the backend has no record of
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("quitcoach://appointment/999/join"))).setup().get()
        AppSession.settle()
        val main = openStarted(splash, MainActivity::class.java) { it.data != null }
        val waitingRoom = openStarted(main, WaitingRoomActivity::class.java)
        assertTrue(BackendStandIn.current().requests().contains("PUT /telemedicine-appointments/appointments/999/attendees/me"))
        assertFalse(waitingRoom.isFinishing)
        assertTrue(generateSequence { shadowOf(waitingRoom).nextStartedActivity }.none { it.component?.className == MeetingActivity::class.java.name })
    }

    /** On the camera and microphone check, without the permissions, the banner's action opens the app's settings and the banner stays. */
    @Test
    fun theCameraCheckKeepsItsPermissionBannerUntilThePermissionsAreGiven() {
        AppSession.signIn()
        val check = Robolectric.buildActivity(AudioVideoTestActivity::class.java).setup().get()
        val asked = shadowOf(check).lastRequestedPermission
        check.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        AppSession.settle()
        Screen.tap(check.window.decorView, check.getString(R.string.waiting_room_permission_banner))
        assertTrue(generateSequence { shadowOf(check).nextStartedActivity }.any { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS })
        val banner = DataBindingUtil.getBinding<AudioVideoTestBinding>(check.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!.toolbarInclude.root
        assertEquals(View.VISIBLE, banner.visibility)
    }

    /** An incoming-call push rings on the full-screen call screen; declining there, or on the notification, clears the notification. */
    @Test
    fun anIncomingCallPushOpensTheCallScreenAndDecliningClearsTheNotification() {
        AppSession.signIn()
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        val call = incomingCall()
        val screen = Robolectric.buildActivity(IncomingCallActivity::class.java, shadowOf(call.fullScreenIntent).savedIntent).setup().get()
        assertTrue(Screen.texts(screen.window.decorView).toString(), "Sam Rivers is calling" in Screen.texts(screen.window.decorView))
        DataBindingUtil.getBinding<IncomingCallBinding>(screen.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
            .fabSecondary.performClick()
        assertTrue(screen.isFinishing)
        assertTrue(call !in notifications.allNotifications)

        val again = incomingCall()
        val decline = shadowOf(again.actions.single { it.title == context.getString(R.string.incoming_call_decline) }.actionIntent).savedIntent
        assertEquals(PushCancelReceiver::class.java.name, decline.component!!.className)
        PushCancelReceiver().onReceive(context, decline)
        assertTrue(again !in notifications.allNotifications)
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** Hands an incoming-call push (action 12) to the app's messaging service; returns the notification it posts. */
    private fun incomingCall(): Notification {
        val service = Robolectric.buildService(QGFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.example").addData("action", "12").addData("appointmentId", "501")
            .addData("initialCallType", "video").addData("title", "Incoming call").addData("body", "Sam Rivers is calling").build())
        return shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.last()
    }

    /** The stand-in's appointment [id] moved to three minutes from now; the user on a program that offers appointments. */
    @Suppress("UNCHECKED_CAST")
    private fun startsInThreeMinutes(id: Int): MutableMap<String, Any?> {
        val state = BackendStandIn.current().state()
        val user = state["user"] as MutableMap<String, Any?>
        user["quitting"] = "opioids"
        user["substances"] = listOf(mutableMapOf("category" to "opioids"))
        careUpdateDoneThisWeek()
        val time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        return (state["appointments"] as List<MutableMap<String, Any?>>).single { (it["id"] as Number).toInt() == id }
            .also { it["time"] = time.format(Date(System.currentTimeMillis() + 3 * 60_000L)) }
    }

    /** Opens the screen of class [screen] among those [from] started. */
    private fun <T : Activity> openStarted(from: Activity, screen: Class<T>, test: (Intent) -> Boolean = { true }): T {
        val intent = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == screen.name && test(it) }
            ?: throw AssertionError("${screen.simpleName} not started")
        return Robolectric.buildActivity(screen, intent).setup().get().also { AppSession.settle() }
    }
}
