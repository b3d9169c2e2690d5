/*
 * Test helper that reads a screen's words and taps its controls by their visible text, for both
 * classic views and Compose. The classic-view functions walk the hierarchy from a root view.
 * allTexts and tap depend on scroll, which moves every shown list and then settles the app through
 * AppSession, so the hierarchy has to be read again after each call. The Compose functions find
 * the first ViewRootForTest under the activity's decor view and search its semantics tree. Both
 * tap paths climb from the matched element to the nearest clickable one. When nothing matches,
 * they throw AssertionError with the texts that were found.
 */
package co.talvivia.v2.quitgenius.launch

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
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
        // Checks the root before its children, so a matching ViewGroup is returned ahead of any of
        // its descendants.
        test(root) -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), test) }
        else -> null
    }

    /**
     * The text must match as a whole, so a view whose text only contains [text] is not found.
     */
    private fun find(root: View, text: String): View? = find(root) { it is TextView && it.text.toString() == text }

    /** The words of every text view under [root], met while its lists are scrolled to their ends as its user would. */
    fun allTexts(root: View): List<String> {
        val seen = texts(root).toMutableList()
        // Stops only when no list can move any further. Words already in the list are skipped, so
        // a word that first shows again after a scroll is added once, while repeats within the
        // first read are all kept.
        while (scroll(root)) texts(root).filterNot { it in seen }.let { seen += it }
        return seen
    }

    /** Scrolls each list under [root] that has more to show by half its size; false when none has. */
    private fun scroll(root: View): Boolean {
        // Walks the tree level by level: each level is the children of the one before, and an
        // empty level ends the sequence. Outer lists therefore come before lists nested inside
        // them.
        val lists = generateSequence(listOf(root)) { level -> level.flatMap { (it as? ViewGroup)?.children ?: emptySequence() }.ifEmpty { null } }
            .flatten().filter { it is RecyclerView || it is ScrollView || it is NestedScrollView }
            .filter { it.isShown && (it.canScrollVertically(1) || it.canScrollHorizontally(1)) }.toList()
        // Vertical scrolling wins, so a list that can move both ways only moves down; a list 800
        // px tall moves 400 px.
        lists.forEach { if (it.canScrollVertically(1)) it.scrollBy(0, it.height / 2) else it.scrollBy(it.width / 2, 0) }
        // Lets the lists bind and lay out their new rows before the caller reads the hierarchy
        // again.
        AppSession.settle(2)
        return lists.isNotEmpty()
    }

    /** Taps the view showing [text] (or the clickable view that holds it), scrolling the lists to it. */
    fun tap(root: View, text: String) {
        var found = find(root, text)
        // Scrolls only while the text is still missing and some list can move.
        while (found == null && scroll(root)) found = find(root, text)
        var view: View = found ?: throw AssertionError("no \"$text\" among ${allTexts(root)}")
        // Climbs the parents until it reaches a clickable view; reaching the top without one fails
        // the test.
        while (!view.isClickable) view = view.parent as? View ?: throw AssertionError("\"$text\" is not clickable")
        view.performClick()
        // Settles so the caller sees the result of the click.
        AppSession.settle()
    }

    /**
     * Depth-first search; when there are several Compose hosts, only the first one found is used.
     */
    private fun composeRoot(root: View): ViewRootForTest? = when (root) {
        is ViewRootForTest -> root
        is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { composeRoot(root.getChildAt(it)) }
        else -> null
    }

    /**
     * The Text property holds a list of annotated strings; nodes without it give no words.
     */
    private fun SemanticsNode.words() = config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()

    /**
     * Passing false reads the unmerged tree, so each text node is matched on its own. The !!
     * throws when the window holds no Compose host.
     */
    private fun nodes(activity: Activity) = composeRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(false)

    /** The words a Compose screen shows. */
    fun composeTexts(activity: Activity): List<String> = nodes(activity).flatMap { it.words() }

    /** Taps the Compose element showing [text] (or the clickable element that holds it). */
    fun tapCompose(activity: Activity, text: String) {
        var node: SemanticsNode = nodes(activity).firstOrNull { text in it.words() } ?: throw AssertionError("no \"$text\" among ${composeTexts(activity)}")
        // Climbs the semantics parents to the first node that has an OnClick action.
        while (SemanticsActions.OnClick !in node.config) node = node.parent ?: throw AssertionError("\"$text\" is not clickable")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        AppSession.settle()
    }
}
