/*
 * Batches scope invalidations until the owner ends applying changes. Two pairs of vectors hold
 * entries matched by index: a layout or delegatable node paired with a key that changed under it.
 * A single pending callback walks the subtree under each still-attached entry and gathers the
 * layout nodes that observe the key. It then invalidates each of those nodes once, at the end.
 */
package scope

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier.Node
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeChain
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.Owner

internal class ScopeInvalidator(private val owner: Owner) {

    /**
     * Set while a callback is pending, so any number of requests in one apply pass register only
     * one. It is reset inside the callback so later changes can schedule again.
     */
    private var scheduled: Boolean = false

    /**
     * nodes[i] pairs with keys[i], and both are cleared together after each pass.
     */
    private val nodes = MutableVector<LayoutNode>(arrayOfNulls(16))
    private val keys = MutableVector<ScopeKey<*>>(arrayOfNulls(16))

    private val children = MutableVector<DelegatableNode>(arrayOfNulls(16))
    private val childKeys = MutableVector<ScopeKey<*>>(arrayOfNulls(16))

    fun scheduleInvalidations() {
        if (!scheduled) {
            scheduled = true
            owner.onEndApplyChanges {
                scheduled = false
                // A set, so a node reached from several entries is invalidated only once.
                val consumers = hashSetOf<LayoutNode>()

                children.forEachIndexed { i, element ->
                    val key = childKeys[i]
                    val head = element.nodeChain.head
                    // Detached heads are skipped, since collectInvalidations requires an attached
                    // root.
                    if (head.isAttached) collectInvalidations(head, key, consumers)
                }

                children.clear()
                childKeys.clear()

                nodes.forEachIndexed { i, node ->
                    val key = keys[i]
                    if (node.isAttached) collectInvalidations(node, key, consumers)
                }

                nodes.clear()
                keys.clear()

                consumers.forEach { node -> node.invalidate() }
            }
        }
    }

    private fun collectInvalidations(
        node: Node,
        key: ScopeKey<*>,
        consumers: MutableSet<LayoutNode>
    ) {
        val root = node.node
        check(root.isAttached)

        // depth-first walk over the nodes below the root
        val buffer = MutableVector<Node>(arrayOfNulls(16))
        val child = root.child
        // The walk begins at the root's next modifier node or, if it has none, at its layout
        // children.
        if (child != null) buffer.add(child)
        else NodeChain.addLayoutNodeChildren(buffer, root)

        outer@ while (buffer.isNotEmpty()) {
            // Taking from the end makes the vector a stack, hence depth first.
            val branch = buffer.removeAt(buffer.size - 1)
            // 0x20 marks nodes of the scoped kind
            if ((branch.aggregateChildKinds and 0x20) != 0) {
                var current: Node? = branch
                while (current != null) {
                    if ((current.kindSet and 0x20) != 0) {
                        val diveDeeper = if (current is ScopeNode) {
                            if (current is LayoutNode &&
                                current.observer is ScopeObserver &&
                                key in current.keys
                            ) {
                                consumers.add(current)
                            }

                            // a node that provides the key itself shadows it for its subtree
                            !current.scope().hasKey(key)
                        } else {
                            true
                        }
                        // Leaving through continue@outer also skips adding this branch's layout
                        // children, so the shadowed subtree is never visited.
                        if (!diveDeeper) continue@outer
                    }
                    current = current.child
                }
            }
            NodeChain.addLayoutNodeChildren(buffer, branch)
        }
    }
}
