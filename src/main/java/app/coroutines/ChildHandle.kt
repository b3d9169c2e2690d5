/*
 * Holds a parent NodeList, returns it from nodeList, and always answers childCancelled with false.
 */
package app.coroutines

class ChildHandle(
        @JvmField val parent: NodeList
) : ChildHandleBase {
    override fun childCancelled(): Boolean = false
    override fun nodeList(): NodeList = parent
    override fun toString(): String = super.toString()
}
