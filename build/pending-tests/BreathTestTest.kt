package co.talvivia.v2.quitgenius.modelview.journey

import ai.talvivia.quitgenius.comonitor.view.COReadingActivity
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import app.databinding.BreathTestBinding
import android.widget.EditText
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.stubs.backend.BackendStandIn
import co.talvivia.v2.quitgenius.view.reminder.BreathTestReminderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Job J31: the breath-test push opens the breath test; the CO reading is recorded and the reminder screen follows. */
@RunWith(AppTestRunner::class)
class BreathTestTest {

    /** Signs in, follows the breath-test push's deep link and starts the test; returns the breath test and the reading screen. */
    private fun startBreathTest(): Pair<Activity, Activity> {
        val main = AppSession.signedIn()
        val activity = main.get()
        AppSession.settle()
        while (shadowOf(activity).nextStartedActivity != null) Unit
        val link = activity.getString(R.string.deep_link_scheme) + "://" + activity.getString(R.string.deep_link_breath_test)
        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link))).pause().resume()
        AppSession.settle()
        val breathTest = AppSession.follow(activity)!!.get()
        assertEquals(BreathTestActivity::class.java, breathTest.javaClass)
        DataBindingUtil.getBinding<BreathTestBinding>(breathTest.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.startButton.performClick()
        AppSession.settle()
        return breathTest to AppSession.follow(breathTest)!!.get()
    }

    @Test
    fun aReadingIsRecordedAndTheReminderFollows() {
        val (breathTest, reading) = startBreathTest()
        reading.findViewById<EditText>(R.id.coReadingInput).setText("4")
        reading.findViewById<Button>(R.id.coReadingDone).performClick()
        shadowOf(breathTest).receiveResult(reading.intent, Activity.RESULT_OK, shadowOf(reading).resultIntent)
        AppSession.settle()
        val recorded = (BackendStandIn.current().state()["smokingCheckIns"] as List<*>).single() as Map<*, *>
        assertEquals(true, recorded["smokeFree"])
        assertEquals(BreathTestReminderActivity::class.java.name, shadowOf(breathTest).nextStartedActivity?.component?.className)
    }

    @Test
    fun anEmptyReadingLeavesTheReadingScreenOpen() {
        val (_, reading) = startBreathTest()
        reading.findViewById<Button>(R.id.coReadingDone).performClick()
        assertFalse(reading.isFinishing)
    }
}
