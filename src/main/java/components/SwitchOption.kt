package components

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** An on/off switch; [onCheckedChanged] gets the new state when it is flipped. */
@Composable
fun SwitchOption(
    checked: Boolean,
    onCheckedChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Switch(checked = checked, onCheckedChange = onCheckedChanged, modifier = modifier)
}
