/*
 * Composable that resolves the string resource on each composition and draws it as one Text with
 * the caller's modifier.
 */
package co.talvivia.v2.quitgenius.view.belnenex.appointment

import androidx.annotation.StringRes
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/** One line of an answer, read from a string resource. */
@Composable
fun ResourceLabel(
    @StringRes stringResId: Int,
    modifier: Modifier = Modifier,
) {
    Text(text = stringResource(stringResId), modifier = modifier)
}
