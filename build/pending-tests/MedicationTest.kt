package co.talvivia.v2.quitgenius.view.medication

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.launch.Screen
import co.talvivia.v2.quitgenius.model.user.Addiction
import co.talvivia.v2.quitgenius.stubs.backend.BackendStandIn
import co.talvivia.v2.quitgenius.view.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Job J28: a user on the alcohol program opens the medication tab, sees the prescription and opens its details. */
@RunWith(AppTestRunner::class)
class MedicationTest {
    @Test
    fun theAlcoholUserSeesThePrescriptionAndItsDetails() {
        val main = AppSession.signedIn()
        val activity = main.get() as FragmentActivity
        main.newIntent(Intent(activity, MainActivity::class.java).putExtra("category", Addiction.Alcohol.substance)).pause().resume()
        AppSession.settle()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.medicationFragment
        AppSession.settle()
        val medication = AppSession.currentFragment(activity) as MedicationFragment
        val shown = Screen.texts(medication.requireView())
        assertTrue(shown.toString(), "Naltrexone 50 mg" in shown)
        assertTrue(BackendStandIn.current().requests().contains("GET /medications/users/me/alcohol-medication"))
        Screen.tap(medication.requireView(), activity.getString(R.string.view_details))
        val details = AppSession.follow(activity)!!.get()
        assertTrue(details is PrescriptionDetailsActivity)
        val detailTexts = Screen.texts(details.window.decorView)
        assertTrue(detailTexts.toString(), detailTexts.any { "Main Street Pharmacy" in it })
    }
}
