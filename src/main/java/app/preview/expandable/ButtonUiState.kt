/*
 * Holds a button's enabled flag and its label's string resource id.
 */
package app.preview.expandable

import androidx.annotation.StringRes

data class ButtonUiState(
    val buttonEnabled: Boolean = false,
    @StringRes val buttonText: Int = -1
)
