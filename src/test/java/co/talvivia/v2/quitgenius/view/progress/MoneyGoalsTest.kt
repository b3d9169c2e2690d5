package co.talvivia.v2.quitgenius.view.progress

import android.app.Activity
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.databinding.ActivityMoneyGoalsBinding
import app.databinding.FragmentProgressBinding
import app.databinding.ItemMoneyGoalBinding
import app.databinding.MoneyGoalAddBinding
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.stubs.backend.BackendStandIn
import co.talvivia.v2.quitgenius.view.common.GenericConfirmationActivity
import co.talvivia.v2.quitgenius.view.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job J19: from the progress tab the user opens the money goals, adds one, changes it and deletes it. */
@RunWith(AppTestRunner::class)
class MoneyGoalsTest {
    @Test
    fun goalsAreAddedChangedAndDeletedFromTheProgressTab() {
        val goals = openMoneyGoals()
        binding<ActivityMoneyGoalsBinding>(goals).addButton.performClick()
        AppSession.settle()
        fill(open(goals, MoneyGoalAddActivity::class.java), "Bike", "300")
        // The seeded goal stays first in the stored list and the new one is appended, so index 1
        // below is the goal being edited.
        assertEquals(listOf("New headphones", "Bike"), storedGoals().map { it["name"] })

        // Rows are listed newest first, so Bike is on top.
        openSheet(goals).viewBinding.editTextView.performClick()
        AppSession.settle()
        // The sheet's edit action opens the same add form, prefilled with the chosen goal.
        val edit = open(goals, MoneyGoalAddActivity::class.java)
        assertEquals("Bike", binding<MoneyGoalAddBinding>(edit).nameInput.text.toString())
        fill(edit, "Road bike", "350")
        assertEquals("Road bike", storedGoals()[1]["name"])
        assertEquals(350.0, (storedGoals()[1]["price"] as Number).toDouble(), 0.0)

        // A fresh sheet for the top row, which is still the edited goal, now deletes it.
        openSheet(goals).viewBinding.deleteTextView.performClick()
        AppSession.settle()
        assertEquals(listOf("New headphones"), storedGoals().map { it["name"] })
        // The screen's list shrinks as well, not only the stored one.
        assertEquals(1, binding<ActivityMoneyGoalsBinding>(goals).goalsRecyclerView.adapter!!.itemCount)
    }

    @Test
    fun aGoalTheBackendRefusesIsNotConfirmed() {
        val goals = openMoneyGoals()
        binding<ActivityMoneyGoalsBinding>(goals).addButton.performClick()
        AppSession.settle()
        val add = open(goals, MoneyGoalAddActivity::class.java)
        // An empty form starts with its button disabled.
        assertFalse(binding<MoneyGoalAddBinding>(add).addButton.isEnabled)
        fill(add, "Car", "0")
        assertFalse(add.isFinishing)
        // started drains the form's queue, so this check sees every screen the save attempt
        // started.
        assertFalse(GenericConfirmationActivity::class.java.name in started(add))
        assertEquals(listOf("New headphones"), storedGoals().map { it["name"] })
    }

    private fun openMoneyGoals(): Activity {
        // AppSession.signIn returns the splash screen, whose started intents lead to main.
        val main = open(AppSession.signIn(), MainActivity::class.java) as FragmentActivity
        // Setting selectedItemId acts like tapping the progress tab, which makes the progress
        // fragment current.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.tobaccoProgressFragment
        AppSession.settle()
        val progress = AppSession.currentFragment(main) as TobaccoProgressFragment
        DataBindingUtil.getBinding<FragmentProgressBinding>(progress.requireView())!!.timelineComponent.actionButton.performClick()
        AppSession.settle()
        return open(main, MoneyGoalsActivity::class.java)
    }

    /** Types the name, goes on, types the amount and saves, as the two-step form asks. */
    private fun fill(form: Activity, name: String, amount: String) {
        val b = binding<MoneyGoalAddBinding>(form)
        b.nameInput.setText(name)
        // The same button first moves the two-step form on to the amount and then saves.
        b.addButton.performClick()
        b.amountInput.setText(amount)
        b.addButton.performClick()
        AppSession.settle()
    }

    /** Taps the icon on the top row as the list shows it, which opens that goal's sheet. */
    private fun openSheet(goals: Activity): MoneyGoalBottomDialogFragment {
        // Position 0 is the newest goal; findViewHolderForAdapterPosition gives null when that row
        // is not laid out, and the !! turns that into a failure.
        val top = binding<ActivityMoneyGoalsBinding>(goals).goalsRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        DataBindingUtil.getBinding<ItemMoneyGoalBinding>(top)!!.contentView.iconView.performClick()
        AppSession.settle()
        // The sheet is looked up by the tag it is shown under.
        return (goals as MoneyGoalsActivity).supportFragmentManager.findFragmentByTag("money_goals_details") as MoneyGoalBottomDialogFragment
    }

    /** The [screen] that [from] started, created and shown (the app may also restart its main screen on the way). */
    private fun open(from: Activity, screen: Class<out Activity>): Activity {
        // Earlier started intents, such as a restarted main screen, are consumed and skipped.
        val intent = generateSequence { shadowOf(from).nextStartedActivity }.first { it.component?.className == screen.name }
        return Robolectric.buildActivity(screen, intent).setup().get().also { AppSession.settle() }
    }

    /**
     * Drains the whole queue; the list holds null for any intent that has no component.
     */
    private fun started(from: Activity) = generateSequence { shadowOf(from).nextStartedActivity }.map { it.component?.className }.toList()

    private fun <T : ViewDataBinding> binding(activity: Activity): T =
        DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    @Suppress("UNCHECKED_CAST")
    private fun storedGoals() = BackendStandIn.current().state()["moneyGoals"] as List<Map<String, Any?>>
}
