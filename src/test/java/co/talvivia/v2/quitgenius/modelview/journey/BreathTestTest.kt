/*
 * Journey tests for the breath test, run under AppTestRunner with a fresh backend, each signing in
 * first. The first follows a deep link built from the app's scheme and path strings, through
 * SplashActivity and MainActivity, to BreathTestActivity and the CO reading screen. It refuses an
 * empty reading, enters 4, and checks that the backend's last smoking check-in holds a coLevel of
 * 4.0 before the reminder screen is started. The second refuses the camera permission and checks
 * that the reading is then started without the incentive. The third opens the result screen
 * directly. Results pass between the separately built activities through receiveResult.
 */
package co.talvivia.v2.quitgenius.modelview.journey

import ai.talvivia.quitgenius.comonitor.view.COReadingActivity
import ai.talvivia.quitgenius.comonitor.view.COResultActivity
import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Button
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.launch.Screen
import co.talvivia.v2.quitgenius.stubs.backend.BackendStandIn
import co.talvivia.v2.quitgenius.view.SplashActivity
import co.talvivia.v2.quitgenius.view.main.MainActivity
import co.talvivia.v2.quitgenius.view.main.careUpdateDoneThisWeek
import co.talvivia.v2.quitgenius.view.reminder.BreathTestReminderActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job J31: the breath test link opens the breath test; the CO reading is recorded and the reminder screen follows. */
@RunWith(AppTestRunner::class)
class BreathTestTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** The first screen of [cls] that [from] has started since the last look. */
    private fun started(from: Activity, cls: Class<*>): Intent =
        generateSequence { shadowOf(from).nextStartedActivity }.first { it.component?.className == cls.name }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent): T = Robolectric.buildActivity(cls, intent).setup().get().also { AppSession.settle() }

    @Test
    fun theBreathTestLinkRecordsTheReadingAndTheReminderFollows() {
        careUpdateDoneThisWeek()
        AppSession.signIn()
        // The link is assembled from resources, so it follows the app's configured scheme and
        // breath test path.
        val link = Uri.parse(app.getString(R.string.deep_link_scheme) + "://" + app.getString(R.string.deep_link_breath_test))
        val splash = open(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, link))
        // the started list also holds the sign-in's screens; the main screen that carries the link is the one to open
        val mainIntent = generateSequence { shadowOf(splash).nextStartedActivity }
            .first { it.component?.className == MainActivity::class.java.name && it.data == link }
        val main = open(MainActivity::class.java, mainIntent)
        val breathTest = open(BreathTestActivity::class.java, started(main, BreathTestActivity::class.java))
        Screen.tap(breathTest.window.decorView, breathTest.getString(R.string.continueText))
        val readingIntent = started(breathTest, COReadingActivity::class.java)
        val reading = open(COReadingActivity::class.java, readingIntent)
        // a reading left empty is refused: the screen stays open
        reading.findViewById<Button>(R.id.coReadingDone).performClick()
        // An empty input leaves the activity open instead of finishing it with a result.
        assertFalse(reading.isFinishing)
        reading.findViewById<EditText>(R.id.coReadingInput).setText("4")
        reading.findViewById<Button>(R.id.coReadingDone).performClick()
        // The reading screen's own result intent is handed back to the breath test by hand,
        // because the two activities were built separately.
        shadowOf(breathTest).receiveResult(readingIntent, Activity.RESULT_OK, shadowOf(reading).resultIntent)
        AppSession.settle()
        // The test takes the last entry in the backend's list of check-ins as the one this reading
        // created.
        val recorded = (BackendStandIn.current().state()["smokingCheckIns"] as List<*>).last() as Map<*, *>
        // A JSON number may arrive as an integer or a double, so the value is widened to double
        // and compared exactly.
        assertEquals(4.0, (recorded["coLevel"] as Number).toDouble(), 0.0)
        // If the reminder was never started, the sequence ends at null and first throws, which
        // fails the test.
        started(breathTest, BreathTestReminderActivity::class.java)
    }

    @Test
    fun refusingTheCameraKeepsTheAccessScreenAndSkippingGoesOnWithoutTheSelfie() {
        AppSession.signIn()
        // The intent comes from createIntent instead of a link, with postQuitDate false and
        // verified true, and the test then expects the camera access screen.
        val breathTest = open(BreathTestActivity::class.java, BreathTestActivity.createIntent(app, postQuitDate = false, verified = true))
        Screen.tap(breathTest.window.decorView, breathTest.getString(R.string.continueText))
        val cameraIntent = started(breathTest, CameraAccessActivity::class.java)
        val camera = open(CameraAccessActivity::class.java, cameraIntent)
        Screen.tap(camera.window.decorView, camera.getString(R.string.continueText))
        val asked = shadowOf(camera).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), asked.requestedPermissions)
        // No system dialog appears here, so the denial is delivered by calling the callback with
        // the request's own code and permissions.
        camera.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // refused: the access screen stays with its choices
        assertFalse(camera.isFinishing)
        Screen.tap(camera.window.decorView, camera.getString(R.string.buttonNo))
        assertEquals(Activity.RESULT_CANCELED, shadowOf(camera).resultCode)
        shadowOf(breathTest).receiveResult(cameraIntent, Activity.RESULT_CANCELED, null)
        // The assertion below reads the extra with a default of true, so it fails unless
        // withIncentive is explicitly set to false.
        AppSession.settle()
        // the reading follows without the selfie
        assertFalse(started(breathTest, COReadingActivity::class.java).getBooleanExtra("withIncentive", true))
    }

    /** Nothing in the app starts the result screen (README), so it is opened as its extras say. */
    @Test
    fun theResultScreenShowsTheReadingInWholePpm() {
        AppSession.signIn()
        fun result(reading: Float) = open(COResultActivity::class.java,
            Intent(app, COResultActivity::class.java).putExtra("measurement", reading).putExtra("selfieVerified", true))
        // A reading of 4f shows as 4 ppm and 12.6f as 13 ppm, so the screen rounds to the nearest
        // whole number instead of truncating.
        assertTrue("4 ppm" in Screen.texts(result(4f).window.decorView))
        val second = result(12.6f)
        assertTrue("13 ppm" in Screen.texts(second.window.decorView))
        Screen.tap(second.window.decorView, second.getString(R.string.all_done))
        assertTrue(second.isFinishing)
    }
}
