/*
 * Answers the post-quit-date check-in link for a quit date a given number of days back, then
 * checks which screen opens and what is recorded. answer seeds the quit date and this week's care
 * update, signs in and drains the intents the start produced. It then delivers the link as a new
 * intent and returns the class names of the screens started after it.
 */
package co.talvivia.v2.quitgenius.view.checkin

import android.app.Activity
import android.content.Intent
import android.net.Uri
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.stubs.backend.BackendStandIn
import co.talvivia.v2.quitgenius.view.diary.ObnoVoActivity
import co.talvivia.v2.quitgenius.view.main.careUpdateDoneThisWeek
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Job J13: the post-quit-date push's yes/no answer is recorded and opens the screen for the user's day count. */
@RunWith(AppTestRunner::class)
class PostQuitDateCheckInTest {

    /** Sets the seeded quit date [days] days back, signs in and answers the push's [answer] action; returns the screens opened then. */
    private fun answer(answer: String, days: Int): List<String?> {
        @Suppress("UNCHECKED_CAST")
        val user = BackendStandIn.current().state()["user"] as MutableMap<String, Any>
        // The quit date is in seconds. For 10 days it is 864,000 seconds before now; the Long
        // literal keeps 90 days from overflowing an Int.
        user["quitDate"] = System.currentTimeMillis() / 1000 - days * 86_400L
        careUpdateDoneThisWeek()
        val main = AppSession.signedIn()
        val activity = main.get()
        AppSession.settle()
        // Empties the started-intent queue, so the returned list holds only screens opened by the
        // answer.
        while (shadowOf(activity).nextStartedActivity != null) Unit
        val link = activity.getString(R.string.deep_link_scheme) + "://" + activity.getString(R.string.deep_link_checkin) + "/" + answer
        // The running main screen receives the link through newIntent between pause and resume.
        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link))).pause().resume()
        AppSession.settle(60)
        // Sixty settle rounds before this let the answer be recorded and its screen started.
        return generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component?.className }.toList()
    }

    @Test
    fun noAtDayTenOpensTheNoAnswerScreenAndIsRecorded() {
        assertTrue(PostQuitDateSmokeNoAnswerActivity::class.java.name in answer("no", 10))
        val recorded = BackendStandIn.current().state()["smokingCheckIns"] as List<*>
        // A no answer is stored with smokeFree true, and single shows it was recorded once.
        assertEquals(true, (recorded.single() as Map<*, *>)["smokeFree"])
    }

    @Test
    fun noAtDayFortyOpensThe28DaysScreen() = assertTrue(PostQuitDateSmokeNo28DaysActivity::class.java.name in answer("no", 40))

    @Test
    fun noAtDayNinetyOpensThe84DaysScreen() = assertTrue(PostQuitDateSmokeNo84DaysActivity::class.java.name in answer("no", 90))

    @Test
    fun yesOpensTheDiary() = assertTrue(ObnoVoActivity::class.java.name in answer("yes", 10))
}
