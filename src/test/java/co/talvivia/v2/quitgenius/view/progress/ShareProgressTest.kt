/*
 * Follows the share path from the progress tab's smoke-free stats card to the outgoing send
 * intent. The card's secondary button starts a preview screen whose intent holds a picture path.
 * The preview's button then starts a chooser wrapping an ACTION_SEND, whose stream is a content
 * URI for that picture. The test checks the message text and the URI's scheme and authority. It
 * also checks that the content resolver reports a non-zero size and that the file named by the URI
 * decodes as a bitmap.
 */
package co.talvivia.v2.quitgenius.view.progress

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.OpenableColumns
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.databinding.FragmentProgressBinding
import app.databinding.ImageButtonsBinding
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.view.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job J21: from the progress tab the user shares the smoke-free stats card as a picture, with the smoke-free day count in its text. */
@RunWith(AppTestRunner::class)
class ShareProgressTest {
    @Test
    fun theStatsCardIsSharedAsAPictureThroughTheAppsFileProvider() {
        val main = open(AppSession.signIn(), MainActivity::class.java) as FragmentActivity
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.tobaccoProgressFragment
        AppSession.settle()
        val progress = AppSession.currentFragment(main) as TobaccoProgressFragment
        // The stats card is a custom component exposing its own binding, and its secondary button
        // starts the share preview.
        DataBindingUtil.getBinding<FragmentProgressBinding>(progress.requireView())!!.smokeFreeStatsComponent.binding.secondaryButton.performClick()
        AppSession.settle()

        val preview = open(main, ShareImageActivity::class.java)
        DataBindingUtil.getBinding<ImageButtonsBinding>(preview.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.button.performClick()
        AppSession.settle()

        // The chooser carries the actual send intent as EXTRA_INTENT.
        val chooser = generateSequence { shadowOf(preview).nextStartedActivity }.first { it.action == Intent.ACTION_CHOOSER }
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // the seed user quit ten days ago
        assertEquals("Profile smoke free statistics share message: 10", send.getStringExtra(Intent.EXTRA_TEXT))
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        assertEquals("co.talvivia.v2.quitgenius.co.talvivia.v2.quitgenius.provider", uri.authority)
        // the provider serves the picture the stats card rendered
        val size = preview.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)!!.use { it.moveToFirst(); it.getLong(0) }
        assertTrue(size > 0)
        // The preview's own start intent names the rendered file, and the URI's last segment must
        // match that file's name.
        val file = File(preview.intent.getStringExtra(ShareImageActivity.EXTRA_IMAGE_PATH)!!)
        assertEquals(file.name, uri.lastPathSegment)
        // decodeFile returns null for anything that is not a readable image, so a non-null result
        // shows the file is a picture.
        assertNotNull(BitmapFactory.decodeFile(file.path))
    }

    /** The [screen] that [from] started, created and shown (the app may also restart its main screen on the way). */
    private fun open(from: Activity, screen: Class<out Activity>): Activity {
        val intent = generateSequence { shadowOf(from).nextStartedActivity }.first { it.component?.className == screen.name }
        return Robolectric.buildActivity(screen, intent).setup().get().also { AppSession.settle() }
    }
}
