package co.talvivia.v2.quitgenius.view.progress

import android.app.Activity
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActivityMoneyGoalsBinding
import app.databinding.FragmentProgressBinding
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

/** Job J19: from the progress tab the user opens the money goals, adds two, changes one and deletes one. */
@RunWith(AppTestRunner::class)
class MoneyGoalsTest {
    @Test
    fun goalsAreAddedChangedAndDeletedFromTheProgressTab() {
        val goals = openMoneyGoals()
        add(goals, "Bike", "300")
        add(goals, "Trip", "900")
        assertEquals(listOf("New headphones", "Bike", "Trip"), storedGoals().map { it["name"] })
        assertEquals(3, list(goals).adapter!!.itemCount)

        // Rows are listed newest first: Trip, Bike, New headphones.
        val sheet = openSheet(goals, 1)
        sheet.viewBinding.editTextView.performClick()
        AppSession.settle()
        val edit = open(goals, MoneyGoalAddActivity::class.java)
        val form = binding<MoneyGoalAddBinding>(edit)
        assertEquals("Bike", form.nameInput.text.toString())
        form.nameInput.setText("Road bike")
        form.addButton.performClick()
        form.amountInput.setText("350")
        form.addButton.performClick()
        AppSession.settle()
        assertTrue(edit.isFinishing)

        openSheet(goals, 0).viewBinding.deleteTextView.performClick()
        AppSession.settle()
        assertEquals(listOf("New headphones", "Road bike"), storedGoals().map { it["name"] })
        assertEquals(350.0, (storedGoals()[1]["price"] as Number).toDouble(), 0.0)
        assertEquals(2, list(goals).adapter!!.itemCount)
    }

    @Test
    fun anEmptyNameCannotBeSavedAndAZeroAmountIsRefused() {
        val goals = openMoneyGoals()
        binding<ActivityMoneyGoalsBinding>(goals).addButton.performClick()
        AppSession.settle()
        val add = open(goals, MoneyGoalAddActivity::class.java)
        val form = binding<MoneyGoalAddBinding>(add)
        assertFalse(form.addButton.isEnabled)

        form.nameInput.setText("Car")
        form.addButton.performClick()
        form.amountInput.setText("0")
        form.addButton.performClick()
        AppSession.settle()
        assertFalse(add.isFinishing)
        assertFalse(GenericConfirmationActivity::class.java.name in started(add))
        assertEquals(listOf("New headphones"), storedGoals().map { it["name"] })
    }

    private fun openMoneyGoals(): Activity {
        val main = open(AppSession.signIn(), MainActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.tobaccoProgressFragment
        AppSession.settle()
        val progress = AppSession.currentFragment(main as androidx.fragment.app.FragmentActivity) as TobaccoProgressFragment
        DataBindingUtil.getBinding<FragmentProgressBinding>(progress.requireView())!!.timelineComponent.actionButton.performClick()
        AppSession.settle()
        return open(main, MoneyGoalsActivity::class.java)
    }

    private fun add(goals: Activity, name: String, amount: String) {
        binding<ActivityMoneyGoalsBinding>(goals).addButton.performClick()
        AppSession.settle()
        val add = open(goals, MoneyGoalAddActivity::class.java)
        val form = binding<MoneyGoalAddBinding>(add)
        form.nameInput.setText(name)
        form.addButton.performClick()
        form.amountInput.setText(amount)
        form.addButton.performClick()
        AppSession.settle()
        assertTrue(GenericConfirmationActivity::class.java.name in started(add))
    }

    private fun openSheet(goals: Activity, row: Int): MoneyGoalBottomDialogFragment {
        // The row as the list's adapter makes and binds it, tapped once its bindings have run.
        val list = list(goals)
        val adapter = list.adapter!!
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(row))
        adapter.bindViewHolder(holder, row)
        AppSession.settle(5)
        holder.itemView.performClick()
        AppSession.settle()
        return (goals as MoneyGoalsActivity).supportFragmentManager.findFragmentByTag("money_goals_details") as MoneyGoalBottomDialogFragment
    }

    /** The [screen] that [from] started, created and shown (the app may also restart its main screen on the way). */
    private fun open(from: Activity, screen: Class<out Activity>): Activity {
        val intent = generateSequence { shadowOf(from).nextStartedActivity }.first { it.component?.className == screen.name }
        return Robolectric.buildActivity(screen, intent).setup().get().also { AppSession.settle() }
    }

    /** The screens started since the last look (the app may also restart its main screen on the way). */
    private fun started(from: Activity) = generateSequence { shadowOf(from).nextStartedActivity }.map { it.component?.className }.toList()

    private fun list(goals: Activity): RecyclerView = binding<ActivityMoneyGoalsBinding>(goals).goalsRecyclerView

    private fun <T : ViewDataBinding> binding(activity: Activity): T =
        DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    @Suppress("UNCHECKED_CAST")
    private fun storedGoals() = BackendStandIn.current().state()["moneyGoals"] as List<Map<String, Any?>>
}
