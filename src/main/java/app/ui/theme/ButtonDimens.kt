/*
 * Holds shared button spacing: 24dp side insets, a 16dp bottom gap, no top gap, and a 54dp minimum
 * height.
 */
package app.ui.theme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

internal object ButtonDimens {
    val ButtonPadding = PaddingValues(
        start = 24.dp,
        top = 0.dp,
        end = 24.dp,
        bottom = 16.dp,
    )
    val ButtonHeight = 54.dp
}
