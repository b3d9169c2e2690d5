package app.preview.expandable

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * An icon with its tint, drawn on a background colour.
 */
data class ImageUiState(
    @DrawableRes val icon: Int,
    @ColorRes val tint: Int,
    @ColorRes val background: Int
)
