package co.talvivia.v2.quitgenius.view.main

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class DiagTest {
    @Test
    fun diag() {
        val splash = AppSession.signIn()
        val next = shadowOf(splash).nextStartedActivity
        println("NEXT " + next + " extras=" + next.extras + " data=" + next.data)
        val c = Robolectric.buildActivity(MainActivity::class.java, next).create()
        val main = c.get() as FragmentActivity
        val nc = (main.supportFragmentManager.findFragmentById(R.id.mainFragmentLayout) as androidx.navigation.fragment.NavHostFragment).navController
        nc.addOnDestinationChangedListener { _, d, _ -> Exception("DEST " + d.displayName).printStackTrace(System.out) }
        c.start().postCreate(null).resume().visible()
        AppSession.settle()
        println("FRAG0 " + AppSession.currentFragment(main))
    }
}
