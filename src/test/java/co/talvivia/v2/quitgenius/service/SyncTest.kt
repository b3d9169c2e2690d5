/*
 * Logs a diary entry while the backend refuses it, then checks the app sends it later without any
 * user action. The user signs in and reaches the main screen. A check-in deep link opens the diary
 * entry screen, where one cigarette is entered while BackendStandIn refuses the diary post. The
 * refusal is then cleared, and the looper runs until the app's own sync delivers the queued entry.
 * BackendStandIn's mutable state is shared by the seeding, the app and the assertions, so seeding
 * must come before sign-in.
 */
package co.talvivia.v2.quitgenius.service

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import app.databinding.ObnoVoBinding
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.stubs.backend.BackendStandIn
import co.talvivia.v2.quitgenius.view.diary.ObnoVoActivity
import co.talvivia.v2.quitgenius.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job J35: a diary entry logged while the backend cannot be reached is queued and reaches it once the sync runs. */
@RunWith(AppTestRunner::class)
class SyncTest {
    @Suppress("UNCHECKED_CAST")
    private fun diary() = BackendStandIn.current().state()["diary"] as List<Map<String, Any?>>

    @Test
    fun anEntryLoggedOfflineReachesTheBackendOnceTheSyncRuns() {
        // Seeded before sign-in so the user already has a care update from this week when the app
        // starts.
        careUpdateDoneThisWeek()
        val splash = AppSession.signIn()
        // Sign-in can start several screens. Only the MainActivity intent is kept, and first
        // throws if none was started.
        val start = generateSequence { shadowOf(splash).nextStartedActivity }.first { it.component?.className == MainActivity::class.java.name }
        val main = Robolectric.buildActivity(MainActivity::class.java, start).setup()
        AppSession.settle()
        // The running main screen receives the check-in link as a new intent between pause and
        // resume; the yes answer leads on to the diary screen.
        main.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("quitcoach://checkin/yes"))).resume()
        AppSession.settle()
        val intent = generateSequence { shadowOf(main.get()).nextStartedActivity }.first { it.component?.className == ObnoVoActivity::class.java.name }
        val entry = Robolectric.buildActivity(ObnoVoActivity::class.java, intent).setup().get()
        AppSession.settle()

        // the backend refuses the diary while the user checks in one cigarette
        val backend = BackendStandIn.current()
        backend.refused.add("POST /diary/entries")
        // The layout is inflated as the first child of the content view, which is where its data
        // binding is looked up.
        val binding = DataBindingUtil.getBinding<ObnoVoBinding>(entry.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        binding.dividerTop.performClick()
        // Confirms the number picker opened by the divider tap; the count it gives is checked as 1
        // below.
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.dialogNumberPickerOkButton).performClick()
        binding.actionButton.performClick()
        AppSession.settle(20)
        // The diary still holds only the one entry it already had, so the refused post added
        // nothing.
        assertEquals(1, diary().size)

        // reachable again: the app's own sync sends the queued entry, and only once
        backend.refused.clear()
        // Requests are counted from here, so the last assertion looks only at traffic after the
        // refusal was lifted.
        val before = backend.requests().size
        // A long settle gives the app's own sync time to run with no tap or intent.
        AppSession.settle(150)
        assertEquals(2, diary().size)
        assertEquals(1, (diary().last()["numberOfCigarettes"] as Number).toInt())
        // Exactly one post after recovery, so an entry sent twice by retries would fail here.
        assertEquals(1, backend.requests().drop(before).count { it == "POST /diary/entries" })
    }

    private fun careUpdateDoneThisWeek() {
        (BackendStandIn.current().state()["careUpdates"] as MutableList<Any>)
            .add(mutableMapOf("id" to 1, "mood" to "good", "created" to java.time.Instant.now().toString()))
    }
}
