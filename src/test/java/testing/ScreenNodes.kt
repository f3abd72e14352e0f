/*
 * Reads the screen through Compose semantics across all windows, dialogs included. roots walks
 * every root view the window manager knows, nodes flattens their unmerged semantics trees, and
 * text turns each node into its text and content description. tap builds on these to find a text
 * and click it, waiting through AppStart.
 */
package testing

import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue

// The screen as a user sees it: Compose's semantics of every window.

/** The Compose roots of every window on screen. */
fun roots(): List<RootForTest> {
    val global = WindowManagerGlobal.getInstance()
    val found = mutableListOf<RootForTest>()
    fun walk(v: View) {
        // Only shown roots count, and the walk continues into children, so nested Compose views
        // inside a shown hierarchy are found too.
        if (v is RootForTest && v.isShown) found += v
        if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
    }
    // viewRootNames lists every window added through the window manager; a name whose root view is
    // null is dropped.
    global.viewRootNames.mapNotNull { global.getRootView(it) }.forEach(::walk)
    return found
}

/**
 * mergingEnabled = false keeps child nodes separate instead of folding them into their parents.
 */
fun nodes(): List<SemanticsNode> = roots().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }

/**
 * Text and description are joined with spaces: text ["Save"] and description ["Confirm"] give
 * "Save Confirm", and a node with neither gives an empty string.
 */
fun SemanticsNode.text(): String = listOfNotNull(
    config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text },
    config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" "),
).joinToString(" ")

/** The texts and descriptions on screen. */
fun texts(): List<String> = nodes().map { it.text() }.filter { it.isNotBlank() }

/** Taps the first thing on screen that shows [text], as a finger does: its nearest clickable node. */
fun tap(start: AppStart, text: String) {
    // Waits up to 10 seconds for the text; on failure, the message lists every text seen.
    assertTrue("not on screen: $text; seen: ${texts()}", start.idleUntil(10) { texts().any { it.contains(text) } })
    var node: SemanticsNode? = nodes().first { it.text().contains(text) }
    // Climbs parents until a node has an OnClick action; if none does, node ends null and the !!
    // below throws.
    while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
    node!!.config[SemanticsActions.OnClick].action!!.invoke()
    // One second of idling lets the click's effects run before the caller goes on.
    start.idle(1)
}

/** The clickable nodes in and under [node], in the order they are laid out. */
fun clickables(node: SemanticsNode): List<SemanticsNode> =
    listOfNotNull(node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null }) + node.children.flatMap(::clickables)
