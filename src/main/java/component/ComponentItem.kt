package component

/**
 * An item of a component list; [viewType] picks the layout the list shows it with.
 */
interface ComponentItem {
    val viewType: Int
        get() = viewType()

    fun viewType(): Int = 0
}
