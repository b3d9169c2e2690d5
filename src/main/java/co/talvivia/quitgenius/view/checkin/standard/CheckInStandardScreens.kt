/*
 * Compose building blocks for a check-in input screen: a typed counter with a limit warning, minus
 * and plus buttons, an effect runner for view-model events, and two info panels. The counter
 * pieces keep no state of their own. They read the count and the enable flags from
 * CheckInInputUiState and report each proposed value through onValueChange, so the caller owns the
 * count and any clamping. Events arrive as a nullable value and are handed, together with the
 * fragment, NavController and onEventConsumed, to onEventCoroutine.
 */
package co.talvivia.quitgenius.view.checkin.standard

import ai.talvivia.common.base.QGFragment
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import co.talvivia.v2.quitgenius.R
import app.preview.expandable.BoxPreview
import app.preview.expandable.ElevatedIconButton
import app.preview.expandable.ExpandableTextSection
import inputs.CountInput
import app.ui.theme.AppTypography.caption as captionStyle
import app.ui.theme.AppTypography.label as labelStyle

/**
 * Stacks the editable count, a one-pixel-high divider and an optional warning row. The opt-in is
 * needed because LocalSoftwareKeyboardController is marked experimental in this Compose API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun CheckInCounterSection(
    uiState: CheckInInputViewModel.CheckInInputUiState,
    onValueChange: (Int) -> Unit
) {
    // The controller may be null when no software keyboard controller is available, so the safe
    // call in onDone then does nothing.
    val keyboardController = LocalSoftwareKeyboardController.current
    // IntrinsicSize.Min makes the column only as wide as its children minimally need instead of
    // filling the parent.
    Column(modifier = Modifier.width(IntrinsicSize.Min)) {
        // Typed values are forwarded unchanged; typing 120 passes 120 to onValueChange, and this
        // section applies no bound.
        CountInput(
            count = uiState.count,
            onCountChange = { onValueChange(it) },
            onDone = { keyboardController?.hide() }
        )
        BoxPreview(
            height = 1,
            color = R.color.ui_element_divider
        )
        // Warn once the maximum count has been reached
        if (uiState.count >= 99) {
            // At 98 nothing extra shows. At 99, or any larger value that reaches the state, the
            // spacer and warning row appear.
            Spacer(modifier = Modifier.height(12.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(R.drawable.ic_info),
                    contentDescription = "",
                    modifier = Modifier.height(12.dp),
                    colorFilter = ColorFilter.tint(colorResource(R.color.alert_default_error))
                )
                Text(
                    text = stringResource(R.string.check_in_input_max_limit),
                    modifier = Modifier.padding(start = 4.dp),
                    style = captionStyle
                )
            }
        }
    }
}

/**
 * Runs navigation or other side effects for the current view-model event outside composition.
 */
@Composable
fun CheckInFragmentEffects(
    fragment: QGFragment,
    event: CheckInInputViewModel.Event?,
    navController: NavController,
    onEventConsumed: () -> Unit
) {
    // Keying on event cancels any running effect and starts a new one whenever the event changes
    // by equality. Resending an equal event without first passing null will not run it again.
    LaunchedEffect(event) {
        // Null means no pending event, so nothing runs and onEventConsumed is not called.
        event ?: return@LaunchedEffect
        onEventCoroutine(event, navController, fragment, onEventConsumed)
    }
}

/**
 * Minus and plus buttons that propose count minus one or plus one; whether each can be pressed is
 * decided only by the flags in uiState.
 */
@Composable
fun CheckInCounterControls(
    uiState: CheckInInputViewModel.CheckInInputUiState,
    onValueChange: (Int) -> Unit
) {
    // The fixed 128dp height minus 16dp top and 16dp bottom padding leaves 96dp for the
    // fillMaxHeight buttons.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(128.dp)
            .padding(horizontal = 24.dp)
            .padding(top = 16.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // No lower bound is applied here; with count 0 and canDecrement true, a tap sends -1.
        ElevatedIconButton(
            modifier = Modifier.width(160.dp).fillMaxHeight(),
            iconId = R.drawable.ic_minus,
            contentDescription = "",
            onClick = { onValueChange(uiState.count - 1) },
            enabled = uiState.canDecrement
        )
        Spacer(modifier = Modifier.width(12.dp))
        // The 8dp end padding sits inside this button's 160dp width. With count 99 and
        // canIncrement true, a tap sends 100.
        ElevatedIconButton(
            modifier = Modifier.width(160.dp).padding(end = 8.dp).fillMaxHeight(),
            iconId = R.drawable.ic_plus,
            contentDescription = "",
            onClick = { onValueChange(uiState.count + 1) },
            enabled = uiState.canIncrement
        )
    }
}

/**
 * Shows a single row equating one standard drink with set amounts of liquor, wine and beer, inside
 * a rounded tinted panel.
 */
@Composable
fun AlcoholStandardUnits(
    modifier: Modifier
) {
    // The clip comes before the background so the tint is drawn within the rounded corners;
    // reversing the order would paint square corners.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(colorResource(R.color.background_mistblue))
    ) {
        // SpaceBetween spreads the seven children, four columns and three equals signs, so that
        // the first and last sit against the 24dp padding.
        Row(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The icons have a null description, so accessibility services skip them and read
                // the text labels instead.
                Icon(painter = painterResource(R.drawable.ic_alcohol), contentDescription = null)
                Text(
                    text = stringResource(R.string.alcohol_standard_unit_drink),
                    modifier = Modifier.padding(top = 8.dp),
                    textAlign = TextAlign.Center,
                    style = labelStyle
                )
            }
            Text(text = stringResource(R.string.alcohol_standard_unit_equals))
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(painter = painterResource(R.drawable.ic_liquor), contentDescription = null)
                // The drink name and its quantity are two separate Text lines, stacked and centred
                // by the column.
                Text(
                    text = stringResource(R.string.alcohol_standard_unit_liquor),
                    modifier = Modifier.padding(top = 8.dp),
                    style = labelStyle
                )
                Text(
                    text = stringResource(R.string.alcohol_standard_unit_liquor_quantity),
                    style = labelStyle
                )
            }
            Text(text = stringResource(R.string.alcohol_standard_unit_equals))
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(painter = painterResource(R.drawable.ic_wine), contentDescription = null)
                Text(
                    text = stringResource(R.string.alcohol_standard_unit_wine),
                    modifier = Modifier.padding(top = 8.dp),
                    style = labelStyle
                )
                Text(
                    text = stringResource(R.string.alcohol_standard_unit_wine_quantity),
                    style = labelStyle
                )
            }
            Text(text = stringResource(R.string.alcohol_standard_unit_equals))
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(painter = painterResource(R.drawable.ic_beer), contentDescription = null)
                Text(
                    text = stringResource(R.string.alcohol_standard_unit_beer),
                    modifier = Modifier.padding(top = 8.dp),
                    style = labelStyle
                )
                Text(
                    text = stringResource(R.string.alcohol_standard_unit_beer_quantity),
                    style = labelStyle
                )
            }
        }
    }
}

/**
 * An expandable header and body about cannabis check-ins, given the same rounded, tinted panel
 * styling as AlcoholStandardUnits.
 */
@Composable
fun CannabisCheckInInfo(
    modifier: Modifier
) {
    ExpandableTextSection(
        header = stringResource(R.string.cannabis_check_in_info_title),
        body = stringResource(R.string.cannabis_check_in_info_text),
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(colorResource(R.color.background_mistblue))
    )
}
