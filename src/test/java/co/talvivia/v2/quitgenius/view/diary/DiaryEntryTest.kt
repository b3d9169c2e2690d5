package co.talvivia.v2.quitgenius.view.diary

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.ObnoVoBinding
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.stubs.backend.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** Job J15: from the home screen the user logs a cigarette in the diary; the entry reaches the backend. */
@RunWith(AppTestRunner::class)
class DiaryEntryTest {
    @Test
    fun aCigaretteLoggedFromHomeWithNoReasonReachesTheBackend() {
        val main = AppSession.signedIn().get()
        val link = main.getString(R.string.component_log_cigarettes_title)
        clickableAncestor(findText(main.window.decorView, link)!!).performClick()
        AppSession.settle()
        val diary = AppSession.follow(main)!!.get()
        assertTrue(diary is ObnoVoActivity)

        val binding = DataBindingUtil.getBinding<ObnoVoBinding>(diary.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        binding.dividerTop.performClick()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.dialogNumberPickerOkButton).performClick()
        binding.actionButton.performClick()
        AppSession.settle()

        @Suppress("UNCHECKED_CAST")
        val stored = BackendStandIn.current().state()["diary"] as List<Map<String, Any?>>
        assertEquals(2, stored.size)
        assertEquals(1, (stored[1]["numberOfCigarettes"] as Number).toInt())
        assertTrue(diary.isFinishing)
    }

    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    private fun clickableAncestor(view: View): View =
        if (view.hasOnClickListeners()) view else clickableAncestor(view.parent as View)
}
