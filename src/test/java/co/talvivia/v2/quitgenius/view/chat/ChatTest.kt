/*
 * Checks the chat tab against a seeded conversation. The @Before step resets AWSAppSyncClient, so
 * each test starts with only the coach's welcome message. openChat signs in, switches the bottom
 * navigation to the chat tab and returns the main activity with its ChatFragment. shown reads the
 * message list back from the adapter as (fromMe, text) pairs. The tests cover sending messages,
 * receiving a reply and clearing the unread badge, an absent region in the service directory, the
 * disabled send button, and the picture preview.
 */
package co.talvivia.v2.quitgenius.view.chat

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.databinding.ActivityImagePreviewBinding
import app.chat.injection.ChatMessageAdapter
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.modelview.chat.ChatMessage2
import co.talvivia.v2.quitgenius.stubs.backend.BackendStandIn
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlin.concurrent.thread

/** Job J25: the signed-in user opens the chat tab, reads the coach's messages, writes back and gets a reply. */
@RunWith(AppTestRunner::class)
class ChatTest {
    /**
     * The welcome text is expected as the single incoming item right after the chat opens.
     */
    private val welcome = "Hi, I'm your quit coach. Message me here any time."

    @Before
    fun seededConversation() = AWSAppSyncClient.reset()

    private fun openChat(): Pair<FragmentActivity, ChatFragment> {
        val main = AppSession.signedIn().get() as FragmentActivity
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.chatFragment
        AppSession.settle()
        // The cast fails if selecting the chat tab did not put a ChatFragment on screen.
        return main to AppSession.currentFragment(main) as ChatFragment
    }

    private fun shown(chat: ChatFragment) =
        ((chat.binding.messageList.adapter as ChatMessageAdapter).items as List<*>).map { (it as ChatMessage2.TextMessage).fromMe to it.text }

    private fun send(chat: ChatFragment, text: String) {
        chat.binding.messageText.setText(text)
        chat.binding.sendButton.performClick()
        // Settling lets the send reach AWSAppSyncClient and the list update before the caller
        // asserts.
        AppSession.settle()
    }

    @Test
    fun theUserReadsTheCoachWritesTwiceAndReadsTheReply() {
        val (main, chat) = openChat()
        assertEquals(listOf(false to welcome), shown(chat))

        send(chat, "Hello Sam")
        send(chat, "Day two, no cigarettes")
        assertEquals(listOf(false to welcome, true to "Hello Sam", true to "Day two, no cigarettes"), shown(chat))
        val stored = AWSAppSyncClient.messages().map { it["parts"] as String }
        // The count is 3: the seeded welcome plus the two sends, stored in the order they were
        // sent.
        assertEquals(3, stored.size)
        assertTrue(stored[1].contains("Hello Sam") && stored[2].contains("Day two, no cigarettes"))
        // A successful send clears the input field.
        assertEquals("", chat.binding.messageText.text.toString())

        // The coach writes from the service side: the reply comes in on a network thread.
        thread { AWSAppSyncClient.coachSays("Great work, keep going!") }.join()
        AppSession.settle()
        assertEquals(false to "Great work, keep going!", shown(chat).last())
        // The badge must exist after the incoming reply, otherwise !! throws.
        val badge = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).getBadge(R.id.chatFragment)!!
        assertTrue(badge.isVisible)

        // Typing into the field is enough to mark the last message read, which hides the badge.
        chat.binding.messageText.setText("T")
        AppSession.settle()
        assertFalse(badge.isVisible)
        assertTrue(AWSAppSyncClient.lastMessageReadByUser())
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theChatOpensWhenTheServiceDirectoryNamesNoRegion() {
        val directory = BackendStandIn.current().state()["directory"] as Map<String, Any?>
        (directory["services"] as MutableMap<String, Any?>).remove("region")
        val (_, chat) = openChat()
        assertEquals(listOf(false to welcome), shown(chat))
    }

    @Test
    fun anEmptyMessageCannotBeSent() {
        val (_, chat) = openChat()
        assertFalse(chat.binding.sendButton.isEnabled)
        chat.binding.messageText.setText("Hi")
        // The send button only follows the text after the main looper runs.
        AppSession.settle(5)
        assertTrue(chat.binding.sendButton.isEnabled)
        chat.binding.messageText.setText("")
        AppSession.settle(5)
        assertFalse(chat.binding.sendButton.isEnabled)
        // Toggling the text never sends anything, so only the seeded message is stored.
        assertEquals(1, AWSAppSyncClient.messages().size)
    }

    @Test
    fun aPictureGoesThroughThePreviewWhoseUploadYieldsNoLink() {
        val (main, _) = openChat()
        // An 8×8 PNG on disk gives the preview a real image to load.
        val picture = File.createTempFile("picture", ".png").apply { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", this) }
        // nothing in the app opens the preview: it is started as the start command's -Dactivity would
        val intent = Intent(main, ImagePreviewActivity::class.java).putExtra("imageUri", Uri.fromFile(picture))
        val preview = Robolectric.buildActivity(ImagePreviewActivity::class.java, intent).setup().get()
        AppSession.settle()
        // The data binding sits on the first child of the content view.
        val binding = DataBindingUtil.getBinding<ActivityImagePreviewBinding>(preview.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        assertNotNull(binding.previewImage.drawable)
        assertFalse(preview.isFinishing)

        // DoUploadImageCoroutine's upload block yields no link, so the screen stays open with its button back
        binding.fabButton.performClick()
        AppSession.settle()
        assertFalse(preview.isFinishing)
        assertEquals(View.VISIBLE, binding.fabButton.visibility)
        // Still one message: the failed upload sent no picture link to the chat.
        assertEquals(1, AWSAppSyncClient.messages().size)

        // a tap on the picture backs out: the chat gets no picture link
        binding.backgroundImage.performClick()
        AppSession.settle()
        assertTrue(preview.isFinishing)
        // Backing out of the preview reports RESULT_CANCELED to the caller.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(preview).resultCode)
    }
}
