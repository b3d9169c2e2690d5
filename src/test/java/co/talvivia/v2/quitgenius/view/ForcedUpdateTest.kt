/*
 * Starts SplashActivity with and without this build in the client config and checks whether the
 * forced update dialog appears. The config is changed in BackendStandIn's state before the splash
 * is built, because the splash fetches it as it starts.
 */
package co.talvivia.v2.quitgenius.view

import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.stubs.backend.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog

/** Job J36: a client config that marks this build deprecated shows the "Update now" dialog at the start. */
@RunWith(AppTestRunner::class)
class ForcedUpdateTest {
    @Test
    @Suppress("UNCHECKED_CAST")
    fun aDeprecatedBuildShowsTheUpdateDialog() {
        (BackendStandIn.current().state()["clientConfig"] as MutableMap<String, Any>)["deprecatedBuilds"] = listOf("1.0")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        AppSession.settle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("This version is no longer supported. Please update the app.", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals("Update now", dialog.getButton(AlertDialog.BUTTON_POSITIVE).text.toString())
        // Confirms the dialog came from the fetched config and not from a default.
        assertTrue(BackendStandIn.current().requests().contains("GET /client-configs/android/1.0"))
    }

    @Test
    fun aSupportedBuildShowsNoDialog() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        AppSession.settle()
        // With the seeded config unchanged, no dialog was created at all, so the latest dialog is
        // null.
        assertNull(ShadowDialog.getLatestDialog())
    }
}
