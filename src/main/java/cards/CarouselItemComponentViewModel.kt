package cards

import component.ComponentItem

/**
 * One card of a bullet carousel: a title, a caption and a button label over an image (a drawable
 * id, or [imageUrl] when set) on a background colour; a tap runs [onClick].
 */
class CarouselItemComponentViewModel(
    @JvmField val title: String,
    @JvmField val caption: String,
    @JvmField val actionText: String,
    @JvmField val imageRes: Int,
    @JvmField val imageUrl: String?,
    @JvmField val backgroundColor: Int,
    @JvmField val elevation: Float,
    @JvmField val onClick: () -> Unit,
) : ComponentItem
