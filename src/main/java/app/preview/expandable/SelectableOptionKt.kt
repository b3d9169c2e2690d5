/*
 * Draws one choice as a clickable outlined card whose look follows the selected flag. When
 * selected it has a dark 2 dp border, a marker image in the top end corner and primary label text.
 * Otherwise it has a divider-colored border, no marker and secondary text. The same onClick goes
 * both to the card and to its selectable modifier. Content stacks from top to bottom: marker area,
 * then a BeanImage call, then the label.
 */
package app.preview.expandable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTypography
import co.talvivia.v2.quitgenius.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectableOption(
  modifier: Modifier = Modifier,
  selected: Boolean = true,
  onClick: () -> Unit = {},
  text: String = "Brightway",
  beanImage: Int = R.drawable.logo_p,
  beanImageColor: Int = R.color.background_lightmintgreen
) {
  // Built from Modifier rather than the modifier parameter, so a caller's modifier never reaches
  // the card itself.
  val rowMod = Modifier.selectable(selected = selected, onClick = onClick).wrapContentSize()
  val cornerShape = RoundedCornerShape(8.dp)
  val bgColor = colorResource(R.color.background_lightcard)
  val bgResult = CardDefaults.outlinedCardColors(containerColor = bgColor)
  // elev is used only as the border width of cardOutline.
  val elev = 2.dp
  val outlineColor = if (selected) {
    colorResource(R.color.primary_default_black)
  } else {
    colorResource(R.color.ui_element_divider)
  }
  val cardOutline = BorderStroke(elev, outlineColor)
  OutlinedCard(
    onClick = onClick,
    modifier = rowMod,
    shape = cornerShape,
    colors = bgResult,
    border = cardOutline
  ) {
    // Selection marker in the top end corner of the card
    Column(
      modifier = Modifier
        .align(Alignment.End)
        .height(35.dp)
        .padding(start = 0.dp, top = 12.dp, end = 12.dp, bottom = 0.dp)
    ) {
      // The column above has a fixed 35 dp height even when no marker is drawn, so toggling
      // selection leaves the image and label in place.
      if (selected) {
        Image(painter = painterResource(R.drawable.ic_selector_default), contentDescription = "Selected")
      }
    }
    // This is the only place the caller's modifier is used. Centering is chained onto it, and 32
    // dp of padding is added on each side.
    val alignedBean = modifier
      .wrapContentWidth(Alignment.CenterHorizontally)
      .align(Alignment.CenterHorizontally)
      .padding(horizontal = 32.dp)
    // The fourth argument is always primary black, whatever the selected state; beanImageColor is
    // passed on as given.
    BeanImage(alignedBean, text, beanImage, R.color.primary_default_black, beanImageColor)
    val textMod = Modifier.align(Alignment.CenterHorizontally).padding(top = 8.dp, bottom = 12.dp)
    val textStyle = AppTypography.label
    // Because selected defaults to true, a call with no arguments draws the primary text color,
    // the marker and the dark border.
    val labelColor = if (selected) {
      colorResource(R.color.text_global_primary)
    } else {
      colorResource(R.color.text_global_secondary)
    }
    Text(text = text, modifier = textMod, color = labelColor, style = textStyle)
  }
}
