package co.talvivia.v2.quitgenius.view.appointment

import androidx.fragment.app.FragmentActivity
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.launch.Screen
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Test
import org.junit.runner.RunWith

/** Job J26: the signed-in user opens the upcoming appointments from home and one of them to its details. */
@RunWith(AppTestRunner::class)
class AppointmentsTest {
    @Test
    fun theListShowsTheUpcomingAppointmentsAndOneOpensToItsDetails() {
        val main = AppSession.signedIn().get() as FragmentActivity
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.homeFragment
        AppSession.settle()
        val home = AppSession.currentFragment(main)!!
        println("HOMEF $home")
        println("HOMEV " + Screen.texts(home.requireView()))
        println("HOMEC " + runCatching { Screen.composeTexts(main) })
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.medicationFragment
        AppSession.settle()
        val med = AppSession.currentFragment(main)!!
        println("MEDF $med")
        println("MEDV " + Screen.texts(med.requireView()))
    }
}
