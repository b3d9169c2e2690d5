package co.talvivia.v2.quitgenius.view.medication

import android.content.Intent
import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.launch.Screen
import co.talvivia.v2.quitgenius.model.user.Addiction
import co.talvivia.v2.quitgenius.stubs.backend.BackendStandIn
import co.talvivia.v2.quitgenius.view.main.MainActivity
import co.talvivia.v2.quitgenius.view.insights.InsightsFragment
import app.title.BadgeStyle
import app.ui.action.WeeklyInputComponentViewModel
import co.talvivia.v2.quitgenius.view.medication.faq.FAQActivity
import com.google.android.material.timepicker.MaterialTimePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import java.time.Instant
import java.time.temporal.ChronoUnit
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job J28: a user on the alcohol program sees the prescription, opens its details, sets its reminder and reads the FAQ, and logs a dose. */
@RunWith(AppTestRunner::class)
class MedicationTest {
    @Test
    fun theAlcoholUserSeesThePrescriptionAndItsDetails() {
        val activity = alcoholProgram()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.medicationFragment
        AppSession.settle()
        val medication = AppSession.currentFragment(activity) as MedicationFragment
        val shown = Screen.texts(medication.requireView())
        // The match is against whole texts, so the name and strength must appear as one text.
        assertTrue(shown.toString(), "Naltrexone 50 mg" in shown)
        assertTrue(BackendStandIn.current().requests().contains("GET /medications/users/me/alcohol-medication"))
        Screen.tap(medication.requireView(), activity.getString(R.string.view_details))
        // The details screen is built from the intent the tap started, so it gets the same extras.
        // started throws an AssertionError if no such intent is found.
        val details = Robolectric.buildActivity(PrescriptionDetailsActivity::class.java, started(activity, PrescriptionDetailsActivity::class.java)).setup().get()
        AppSession.settle()
        val detailTexts = Screen.texts(details.window.decorView)
        // A partial match, because the pharmacy name sits inside a longer text.
        assertTrue(detailTexts.toString(), detailTexts.any { "Main Street Pharmacy" in it })

        // The reminder card (fourth row, below the prescription) opens the reminder settings.
        showRow(medication.binding.recyclerView, 3)
        // The Edit text is tapped only after showRow has laid out the reminder row.
        Screen.tap(medication.requireView(), activity.getString(R.string.edit))
        val reminder = Robolectric.buildActivity(AlcoholMedicationReminderActivity::class.java, started(activity, AlcoholMedicationReminderActivity::class.java)).setup().get()
        AppSession.settle()
        // The user picks a time twice; each reaches the backend.
        for ((hour, minute) in listOf(22 to 30, 19 to 15)) {
            // Tapping the description opens the time picker, which is then found by its fragment
            // tag.
            reminder.viewBinding.enableRemindersDescription.performClick()
            AppSession.settle()
            val picker = reminder.supportFragmentManager.findFragmentByTag("TIME_PICKER_DIALOG") as MaterialTimePicker
            picker.hour = hour
            picker.minute = minute
            // Tapping OK in the picker's dialog confirms the set hour and minute, just as a user's
            // choice would.
            Screen.tap(picker.requireDialog().window!!.decorView, "OK")
            // The expected value is today's local time converted to UTC. For example, 22:30 in a
            // UTC+1 zone gives 21:30. Only the first five characters of the stored time are
            // compared.
            val utc = SimpleDateFormat("HH:mm", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
                .format(GregorianCalendar().apply { set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute) }.time)
            assertEquals(utc, ((BackendStandIn.current().state()["medicationReminder"] as Map<*, *>)["timeInUtc"] as String).take(5))
        }
        assertTrue(BackendStandIn.current().requests().contains("PUT /medication-reminders/me"))

        // The naltrexone FAQ of the general information row opens with its questions.
        showRow(medication.binding.recyclerView, 5)
        // The FAQ title is tapped after row 5 is laid out, since it is not on screen before.
        Screen.tap(medication.requireView(), activity.getString(R.string.medication_faq_naltrexone_title))
        val faq = Robolectric.buildActivity(FAQActivity::class.java, started(activity, FAQActivity::class.java)).setup().get()
        AppSession.settle()
        val questions = Screen.texts(faq.window.decorView)
        // Only the first question's text is checked, as proof that the FAQ filled its list.
        assertTrue(questions.toString(), activity.getString(R.string.medication_faq_naltrexone_title_1) in questions)
    }

    @Test
    fun todaysDoseIsLoggedFromTheHomeTask() {
        val home = AppSession.currentFragment(alcoholProgram())!!.requireView()
        // The task sits further down the home list: scroll row by row until its tick shows.
        val list = Screen.find(home) { it is RecyclerView } as RecyclerView
        // Walks rows from the top. firstNotNullOfOrNull stops at the first row whose layout shows
        // a RadioButton. Null from every row means the task is missing.
        val tick = (0 until list.adapter!!.itemCount).firstNotNullOfOrNull { row ->
            showRow(list, row)
            // Searches the whole list, so a RadioButton in any row laid out so far ends the
            // search.
            Screen.find(list) { it is RadioButton }
        } ?: throw AssertionError("no medication task on the home screen")
        tick.performClick()
        AppSession.settle()
        assertTrue(BackendStandIn.current().requests().contains("POST /medications/users/me/entries"))
        assertEquals(2, (BackendStandIn.current().state()["medicationEntries"] as List<*>).size)
    }

    @Test
    fun aDoseTakenTodayShowsInTheInsightsWeek() {
        // the seeded user on the alcohol program (care update done), with today's dose as the stand-in stored it from the home task (see above)
        val state = BackendStandIn.current().state()
        // Truncating to milliseconds makes toString give at most three fractional digits.
        @Suppress("UNCHECKED_CAST")
        (state["medicationEntries"] as MutableList<Any>)
            .add(mutableMapOf("entryTime" to Instant.now().truncatedTo(ChronoUnit.MILLIS).toString(), "type" to "alcohol"))
        // Puts the stored user on the alcohol program directly, instead of through a push.
        @Suppress("UNCHECKED_CAST")
        (state["user"] as MutableMap<String, Any>).putAll(mapOf("quitting" to "alcohol", "substances" to mutableListOf(mutableMapOf("category" to "alcohol"))))
        @Suppress("UNCHECKED_CAST")
        (state["careUpdates"] as MutableList<Any>).add(mutableMapOf("id" to 1, "mood" to "good", "created" to Instant.now().toString()))
        // All state changes come before sign-in, so the app's first loads already see the dose,
        // the program and the care update.
        val activity = AppSession.signedIn().get() as FragmentActivity
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.insightsFragment
        AppSession.settle()
        val week = (AppSession.currentFragment(activity) as InsightsFragment).adapter.items.filterIsInstance<WeeklyInputComponentViewModel>().single()
        // The dose is stamped now, and it must show as Checked on the last day of the week row.
        assertEquals(BadgeStyle.State.Checked, week.days.get()!!.last().state)
        // The request path ends in a since-time, so only its prefix is matched.
        assertTrue(BackendStandIn.current().requests().any { it.startsWith("GET /medications/users/me/entries/after/") })
    }

    /** Scrolls [list] to [row] and lays it out, as the user's swipe would. */
    private fun showRow(list: RecyclerView, row: Int) = list.apply {
        scrollToPosition(row)
        // Measuring and laying out at the current size applies the scroll. Without it the row may
        // have no view to find.
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(left, top, right, bottom)
        // A short settle lets the newly bound rows finish loading.
        AppSession.settle(5)
    }

    /** Signs in and switches the main screen to the alcohol program, as its push link does. */
    private fun alcoholProgram(): FragmentActivity {
        val main = AppSession.signedIn()
        val activity = main.get() as FragmentActivity
        // Only the category extra is set, so this push has no subCategory at all.
        main.newIntent(Intent(activity, MainActivity::class.java).putExtra("category", Addiction.Alcohol.substance)).pause().resume()
        AppSession.settle()
        return activity
    }

    /** The intent for [screen] among those [from] started (the main screen also restarts itself on the way). */
    private fun started(from: FragmentActivity, screen: Class<*>): Intent =
        generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == screen.name }
            ?: throw AssertionError("${screen.simpleName} was not started")
}
