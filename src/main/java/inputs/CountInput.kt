/*
 * A Compose number field whose text always comes from count, so the caller owns the state. An edit
 * only shows once the caller passes a new count back.
 */
package inputs

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import app.ui.theme.AppTypography

/**
 * A numeric field showing [count]; each edit that reads as a whole number is passed to
 * [onCountChange], and [onDone] runs on the keyboard's done action.
 */
@Composable
fun CountInput(
    count: Int,
    onCountChange: (Int) -> Unit,
    onDone: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Text that does not parse as an Int, such as an empty field or 99999999999, is dropped and
    // the field shows count again; a leading minus, as in -3, still parses and is passed on.
    BasicTextField(
        value = count.toString(),
        onValueChange = { text -> text.toIntOrNull()?.let(onCountChange) },
        modifier = modifier,
        textStyle = AppTypography.title.copy(textAlign = TextAlign.Center),
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onDone() }),
    )
}
