package co.talvivia.v2.quitgenius.view.diary

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ObnoVoBinding
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.launch.Screen
import co.talvivia.v2.quitgenius.stubs.backend.BackendStandIn
import co.talvivia.v2.quitgenius.view.main.MainActivity
import co.talvivia.v2.quitgenius.view.main.careUpdateDoneThisWeek
import com.github.mikephil.charting.charts.BarChart
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Job J15: a "yes, I smoked" check-in link opens the diary, the entry logged there reaches the backend,
 * the entries screen lists and charts the backend's entries and one is deleted there.
 */
@RunWith(AppTestRunner::class)
class DiaryTest {
    @Suppress("UNCHECKED_CAST")
    private fun diary() = BackendStandIn.current().state()["diary"] as List<Map<String, Any?>>

    @Test
    fun anEntryLoggedFromTheCheckInLinkIsListedAndDeleted() {
        careUpdateDoneThisWeek()
        val splash = AppSession.signIn()
        // The splash may start other screens first, so started intents are drained until the one
        // for MainActivity.
        val start = generateSequence { shadowOf(splash).nextStartedActivity }.first { it.component?.className == MainActivity::class.java.name }
        val main = Robolectric.buildActivity(MainActivity::class.java, start).setup()
        AppSession.settle()
        // the progress tab's diary chart reads the backend's entries first
        main.get().findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.tobaccoProgressFragment
        AppSession.settle()
        // Pausing, delivering a new intent and resuming is how the system hands a link to an
        // already open activity.
        main.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("quitcoach://checkin/yes"))).resume()
        AppSession.settle()
        val intent = generateSequence { shadowOf(main.get()).nextStartedActivity }.first { it.component?.className == ObnoVoActivity::class.java.name }
        val entry = Robolectric.buildActivity(ObnoVoActivity::class.java, intent).setup().get()
        AppSession.settle()

        // one cigarette picked (the picker opens at 1), then checked in
        val binding = DataBindingUtil.getBinding<ObnoVoBinding>(entry.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // Tapping dividerTop opens the number picker dialog that the next line confirms.
        binding.dividerTop.performClick()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.dialogNumberPickerOkButton).performClick()
        binding.actionButton.performClick()
        // The count is 2 after the check-in: the seeded entry plus the one just logged.
        AppSession.settle(60)
        assertEquals(2, diary().size)
        assertEquals(1, (diary().last()["numberOfCigarettes"] as Number).toInt())
        // the entry screen offers no reasons, so the entry goes with none beside the seeded "work" one
        assertEquals(listOf("work", ""), diary().map { it["situations"] })

        // nothing in the app opens the entries screen: it is started as the start command's -Dactivity would
        val entries = Robolectric.buildActivity(ObnoVoEntriesActivity::class.java, Intent(entry, ObnoVoEntriesActivity::class.java)).setup().get()
        AppSession.settle()
        val list = Screen.find(entries.findViewById(android.R.id.content)) { it is RecyclerView } as RecyclerView
        // Both backend entries appear as rows.
        assertEquals(2, list.adapter!!.itemCount)
        // the chart: cigarettes a day over 30 days (today last); the weekly total sums days 24..29, today's included
        val chart = Screen.find(entries.findViewById(android.R.id.content)) { it is BarChart } as BarChart
        val perDay = chart.data.dataSets[0].let { set -> (0 until set.entryCount).map { set.getEntryForIndex(it).y.toInt() } }
        // Index 29 is today. The expected list is zeros except 3 at index 26, the seeded entry
        // three days back, and 1 at index 29, the entry just logged.
        assertEquals(List(30) { mapOf(26 to 3, 29 to 1)[it] ?: 0 }, perDay)
        // The weekly total is 3 + 1 = 4, since both entries fall in the last seven days.
        assertTrue(Screen.texts(entries.findViewById(android.R.id.content)).contains("4 cigarettes"))
        // Without a measure and layout pass, the RecyclerView binds no view holders and the lookup
        // below would return null.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        AppSession.settle()
        (list.findViewHolderForAdapterPosition(0) as ObnoVoEntriesComponent.EntryViewHolder).binding.thumbnailView.performClick()
        AppSession.settle()
        // The thumbnail tap opens a dialog whose delete button then asks for confirmation in an
        // AlertDialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.deleteButton).performClick()
        AppSession.settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppSession.settle(60)
        // the newest (the one just logged) was deleted; the seeded one stays
        assertEquals(listOf(1), diary().map { (it["id"] as Number).toInt() })
        // The adapter drops the deleted row without reopening the screen.
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun aSavedCheckInSendsNoErrorEvent() {
        careUpdateDoneThisWeek()
        val splash = AppSession.signIn()
        val start = generateSequence { shadowOf(splash).nextStartedActivity }.first { it.component?.className == MainActivity::class.java.name }
        val main = Robolectric.buildActivity(MainActivity::class.java, start).setup()
        AppSession.settle()
        main.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("quitcoach://checkin/yes"))).resume()
        AppSession.settle()
        val intent = generateSequence { shadowOf(main.get()).nextStartedActivity }.first { it.component?.className == ObnoVoActivity::class.java.name }
        val entry = Robolectric.buildActivity(ObnoVoActivity::class.java, intent).setup().get()
        AppSession.settle()
        val binding = DataBindingUtil.getBinding<ObnoVoBinding>(entry.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        val events = mutableListOf<ViewModelEvent>()
        // The observer is attached before the check-in, so any event emitted while saving is
        // captured.
        binding.viewModel!!.getEvents().observeForever { events += it }
        binding.dividerTop.performClick()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.dialogNumberPickerOkButton).performClick()
        binding.actionButton.performClick()
        AppSession.settle(60)
        assertEquals(2, diary().size)
        // The message lists all captured events if an ErrorEvent is among them.
        assertFalse("the saved entry was answered with an error: $events", BaseViewModel2.Event.ErrorEvent in events)
    }
}
