package text

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * The text of a string resource id, read in composition.
 */
@Composable
fun @receiver:StringRes Int.resolveString(): String = stringResource(this)
