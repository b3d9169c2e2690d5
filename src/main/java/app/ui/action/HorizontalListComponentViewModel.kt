/*
 * Holds the row's tiles in list order. Each tile keeps its constructor values and also exposes
 * them under the names its layout binds.
 */
package app.ui.action

import component.ComponentItem

/**
 * A horizontally scrolling row of tiles; a click on a tile hands that tile to its own callback.
 */
class HorizontalListComponentViewModel(
    @JvmField val items: List<HorizontalListItemComponentViewModel>
) : ComponentItem {

    override fun viewType(): Int = 4

    /**
     * onItemClick receives the tapped tile itself, so one callback shared by every tile can still
     * tell which tile was tapped.
     */
    class HorizontalListItemComponentViewModel(
        val titleRes: Int,
        val imageRes: Int,
        val imageTint: Int,
        val imageBg: Int,
        val onItemClick: (HorizontalListItemComponentViewModel) -> Unit
    ) {
        @JvmField val labelRes: Int = titleRes
        @JvmField val iconRes: Int = imageRes
        @JvmField val iconTint: Int = imageTint
        @JvmField val backgroundColor: Int = imageBg
    }
}
