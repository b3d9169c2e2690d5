/*
 * Test helpers that read and tap screens by their visible words rather than by ids, for both
 * classic views and Compose. The view helpers walk the hierarchy depth-first. The Compose helpers
 * find the first ViewRootForTest under the decor view and read its semantics tree. To tap, both
 * climb from the matched element to the nearest clickable ancestor, click it, and settle through
 * AppSession so that the next read sees the screen that follows.
 */
package co.talvivia.v2.quitgenius.launch

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull

/** What a screen shows and where its user taps, found by the words on it. */
object Screen {
    /** The words of every text view under [root], in layout order. */
    fun texts(root: View): List<String> = when (root) {
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        is TextView -> listOf(root.text.toString())
        else -> emptyList()
    }

    /** The first view under [root] that [test] accepts. */
    fun find(root: View, test: (View) -> Boolean): View? = when {
        // The search is depth-first and pre-order: a matching parent wins over its children, and
        // children are tried in index order.
        test(root) -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), test) }
        else -> null
    }

    private fun find(root: View, text: String): View? = find(root) { it is TextView && it.text.toString() == text }

    /** Taps the view showing [text] (or the clickable view that holds it). */
    fun tap(root: View, text: String) {
        var view = find(root, text) ?: throw AssertionError("no \"$text\" among ${texts(root)}")
        // A label inside a button row is often not clickable itself. The climb stops at the first
        // clickable ancestor, and the tap fails when the View parents run out.
        while (!view.isClickable) view = view.parent as? View ?: throw AssertionError("\"$text\" is not clickable")
        view.performClick()
        AppSession.settle()
    }

    private fun composeRoot(root: View): ViewRootForTest? = when (root) {
        is ViewRootForTest -> root
        is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { composeRoot(root.getChildAt(it)) }
        else -> null
    }

    private fun SemanticsNode.words() = config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()

    /**
     * Passing false asks for the unmerged tree, so a text node can be found on its own even inside
     * a clickable row. The !! fails when the screen has no Compose content.
     */
    private fun nodes(activity: Activity) = composeRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(false)

    /** The words a Compose screen shows. */
    fun composeTexts(activity: Activity): List<String> = nodes(activity).flatMap { it.words() }

    /** Taps the Compose element showing [text] (or the clickable element that holds it). */
    fun tapCompose(activity: Activity, text: String) {
        var node: SemanticsNode = nodes(activity).firstOrNull { text in it.words() } ?: throw AssertionError("no \"$text\" among ${composeTexts(activity)}")
        while (SemanticsActions.OnClick !in node.config) node = node.parent ?: throw AssertionError("\"$text\" is not clickable")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        AppSession.settle()
    }
}
