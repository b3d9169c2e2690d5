package app.addiction

/**
 * One addiction program in a selection list: its name, icon and background colour, and whether
 * it is the selected one.
 */
data class AddictionItem(
    val name: String,
    val icon: Int,
    val color: Int,
    var isSelected: Boolean = false
)
