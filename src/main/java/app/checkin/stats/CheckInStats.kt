/*
 * Draws the check-in stats screen: StatsSurface puts a top bar and the shared content lambda from
 * StatsComposables in a Scaffold, and that content stacks an InfoText above StatsItem rows. Each
 * StatsItem resolves its strings, icon and tint from resource IDs at composition time, so callers
 * pass only IDs and a modifier.
 */
package app.checkin.stats

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.NavigationTopBar
import app.ui.theme.AppTypography
import app.ui.theme.AppColorPalette.LocalAppColors
import co.talvivia.v2.quitgenius.R

@Composable
fun StatsSurface(onBackClick: () -> Unit) {
    // Scaffold hands its inner padding to the content lambda, which applies it to its outer Box so
    // the list starts below the top bar.
    Scaffold(
        topBar = { NavigationTopBar(onBackClick) },
        contentColor = LocalAppColors.current.backgroundLight,
        content = StatsComposables.cannabisStatsContent
    )
}

/**
 * One row of the list: an optional tinted icon, then a bold title over a regular detail line. A
 * tint given without an icon has no effect.
 */
@Composable
fun StatsItem(
    modifier: Modifier,
    @StringRes titleRes: Int,
    @StringRes detailRes: Int,
    @DrawableRes iconRes: Int? = null,
    @ColorRes iconTintRes: Int? = null
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // Without an icon, a 16 dp spacer fills the slot, so the text column starts at the same
        // offset as in rows that have one.
        if (iconRes != null) {
            // The icon is drawn at half opacity, and its 5 dp top padding sits inside the 16 dp
            // size. With no tint resource, the filter falls back to Color.Unspecified.
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.size(16.dp).alpha(0.5f).padding(top = 5.dp),
                colorFilter = ColorFilter.tint(
                    iconTintRes?.let { colorResource(id = it) } ?: Color.Unspecified
                )
            )
        } else {
            Spacer(modifier = Modifier.width(16.dp))
        }

        Column(
            modifier = Modifier.padding(start = 16.dp)
        ) {
            Text(
                text = stringResource(id = titleRes),
                style = AppTypography.bodyBold
            )
            Text(
                text = stringResource(id = detailRes),
                modifier = Modifier.padding(top = 8.dp),
                style = AppTypography.bodyRegular,
            )
        }
    }
}

@Composable
fun InfoText(modifier: Modifier) {
    Text(
        text = stringResource(id = R.string.alcohol_check_in_stats_info_title),
        modifier = modifier,
        style = AppTypography.bodySmall
    )
}
