package co.talvivia.v2.quitgenius.view.main

import androidx.fragment.app.FragmentActivity
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.launch.Screen
import co.talvivia.v2.quitgenius.stubs.backend.BackendStandIn
import co.talvivia.v2.quitgenius.view.common.AnnouncementDialogFragment
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** Job J36: an announcement put in the remote config shows its dialog on the main screen once. */
@RunWith(AppTestRunner::class)
class AnnouncementTest {
    @Test
    @Suppress("UNCHECKED_CAST")
    fun anActiveAnnouncementShowsItsDialogOnce() {
        (BackendStandIn.current().state()["remoteConfig"] as MutableMap<String, Any>)["announcement_configuration"] =
            """{"id": 3, "isActive": true, "title": "Group sessions", "body": "Join a weekly group.", "primaryButtonText": "Got it", "secondaryButtonText": ""}"""
        careUpdateDoneThisWeek()
        val main = AppSession.signedIn().get() as FragmentActivity
        // one dialog, however often the data store is written while the app starts and signs in
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<AnnouncementDialogFragment>().single()
        assertTrue("Group sessions" in Screen.texts(dialog.requireView()))

        // the next time the main screen opens, the seen announcement stays away
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppSession.settle()
        assertNull(again.supportFragmentManager.findFragmentByTag("AnnouncementDialogFragment"))
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun theMainScreenWithItsAnnouncementOpenIsRotated() {
        (BackendStandIn.current().state()["remoteConfig"] as MutableMap<String, Any>)["announcement_configuration"] =
            """{"id": 4, "isActive": true, "title": "Group sessions", "body": "Join a weekly group.", "primaryButtonText": "Got it", "secondaryButtonText": ""}"""
        careUpdateDoneThisWeek()
        val main = AppSession.signedIn()
        main.recreate() // the system rebuilds the screen and the dialog it showed
        AppSession.settle()
        assertTrue((main.get() as FragmentActivity).supportFragmentManager.fragments.none { it is AnnouncementDialogFragment })
    }
}
