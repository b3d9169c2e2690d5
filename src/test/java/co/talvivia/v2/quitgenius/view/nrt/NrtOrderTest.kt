package co.talvivia.v2.quitgenius.view.nrt

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.MedicationOrderBinding
import app.databinding.MedicationOrderBinding2
import app.databinding.NicotineReminderBinding
import app.databinding.NicotineReminderBindingImpl
import app.databinding.OrderTrackingBinding
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.launch.Screen
import co.talvivia.v2.quitgenius.stubs.backend.BackendStandIn
import co.talvivia.v2.quitgenius.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job J29: from My medication a tobacco user orders nicotine patches and tracks the order, and sets the NRT reminder. */
@RunWith(AppTestRunner::class)
class NrtOrderTest {
    @Test
    fun aPlacedPatchOrderIsStoredAndTracked() {
        val myMedication = openMyMedication()
        Screen.tap(myMedication.window.decorView, "Medication order")

        val order = open(started(myMedication, MedicationOrderActivity::class.java))
        // Tapping the title opens the place-order screen.
        binding<MedicationOrderBinding2>(order).titleView.performClick()
        AppSession.settle()

        val placeOrder = open(started(order, MedicationPlaceOrderActivity::class.java))
        val form = binding<MedicationOrderBinding>(placeOrder)
        // Checking this box picks patches, as the stored order's nicotinePatches flag shows below.
        form.secondCheckBox.checked = true
        AppSession.settle()
        // The first press moves from product selection to the patch side-effects step.
        form.placeButton.performClick()
        AppSession.settle()
        // On the side-effects step the order can't be sent until a side effect is ticked.
        assertFalse(form.placeButton.isEnabled)
        // requests() holds "METHOD path" strings, so this checks that no order has been posted
        // yet.
        assertFalse("POST /medications/users/me/nicotine-replacement-therapies/requests" in BackendStandIn.current().requests())
        Screen.tap(placeOrder.window.decorView, "Skin irritation")
        assertTrue(form.placeButton.isEnabled)
        form.placeButton.performClick()
        AppSession.settle()

        // The newest entry in nrtOrders is the order just placed.
        val sent = (BackendStandIn.current().state()["nrtOrders"] as List<*>).last() as Map<*, *>
        assertEquals(true, sent["nicotinePatches"])
        assertEquals(listOf("Skin irritation"), sent["nicotinePatchesSideEffects"])

        // After a successful order, the place-order screen starts order tracking.
        val tracking = open(started(placeOrder, OrderTrackingActivity::class.java))
        assertEquals(1, binding<OrderTrackingBinding>(tracking).shipmentList.adapter!!.itemCount)
        // Tracking loads the latest shipment from the backend.
        assertTrue("GET /shipments/me/latest" in BackendStandIn.current().requests())
    }

    @Test
    fun backFromThePatchSideEffectsOfAPatchOnlyOrderReturnsToProductSelection() {
        val myMedication = openMyMedication()
        Screen.tap(myMedication.window.decorView, "Medication order")
        val order = open(started(myMedication, MedicationOrderActivity::class.java))
        binding<MedicationOrderBinding2>(order).titleView.performClick()
        AppSession.settle()
        val placeOrder = open(started(order, MedicationPlaceOrderActivity::class.java))
        val form = binding<MedicationOrderBinding>(placeOrder)
        form.secondCheckBox.checked = true
        AppSession.settle()
        form.placeButton.performClick()
        AppSession.settle()
        // The flipper's page 2 is the patch side-effects step, and page 0 is product selection.
        assertEquals(2, form.flipper.displayedChild)
        // only patches were picked, so the gum step was never shown: back goes to product selection
        placeOrder.onBackPressed()
        AppSession.settle()
        assertEquals(0, form.flipper.displayedChild)
    }

    @Test
    fun theNrtReminderIsSavedToTheBackend() {
        val myMedication = openMyMedication()
        Screen.tap(myMedication.window.decorView, "Medication reminder")
        val reminder = open(started(myMedication, MedicationReminderActivity::class.java))
        val form = binding<NicotineReminderBinding>(reminder) as NicotineReminderBindingImpl
        form.reminderSwitch.isChecked = true
        form.saveButton.performClick()
        AppSession.settle()

        // The saved switch state reaches the backend, and the screen closes afterwards.
        assertEquals(true, (BackendStandIn.current().state()["nrtReminder"] as Map<*, *>)["enabled"])
        assertTrue(reminder.isFinishing)
    }

    /** Signs in and opens My medication as the medication link does on the main screen. */
    private fun openMyMedication(): Activity {
        val splash = AppSession.signIn()
        // MainActivity is built from the intent the splash started after sign-in.
        val main = Robolectric.buildActivity(MainActivity::class.java, started(splash, MainActivity::class.java)).setup()
        AppSession.settle()
        // As the system delivers the link to the open main screen: pause, new intent, resume.
        main.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("quitcoach://medication"))).resume()
        AppSession.settle()
        return open(started(main.get(), MyMedicationActivity::class.java))
    }

    private fun started(from: Activity, type: Class<*>): Intent =
        generateSequence { shadowOf(from).nextStartedActivity }.first { it.component?.className == type.name }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity {
        // The class comes from the intent's component. setup runs create, start and resume before
        // the settle.
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        AppSession.settle()
        return activity
    }

    private fun <T : ViewDataBinding> binding(activity: Activity): T =
        DataBindingUtil.getBinding<T>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
}
