/*
 * Defines the stats screen content as composable lambda values rather than functions, so
 * StatsSurface can pass cannabisStatsContent straight to Scaffold. The content lays out an
 * InfoText followed by four StatsItem rows in a padded column, and previewContent renders the
 * whole surface with EmptyContent's no-op as the back action.
 */
package app.checkin.stats

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.talvivia.v2.quitgenius.R

object StatsComposables {
    /**
     * Applies the Scaffold's inner padding to the Box before the column adds its own 16 dp, so the
     * content clears the top bar and still keeps a margin.
     */
    val cannabisStatsContent: @Composable (PaddingValues) -> Unit = { paddingValues ->
        Box(
            modifier = Modifier.fillMaxWidth().padding(paddingValues)
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Every child, this text included, gets 24 dp of top padding, which spaces the
                // rows evenly.
                InfoText(modifier = Modifier.padding(top = 24.dp))
                // The four rows differ only in their resources. The last three share one icon
                // drawable and are told apart by tint colour.
                StatsItem(
                    modifier = Modifier.padding(top = 24.dp),
                    titleRes = R.string.cannabis_check_in_stats_reduced_use_title,
                    detailRes = R.string.cannabis_check_in_stats_reduces_use_details,
                    iconRes = R.drawable.ic_circle_arrow,
                    iconTintRes = R.color.background_mintgreen
                )
                StatsItem(
                    modifier = Modifier.padding(top = 24.dp),
                    titleRes = R.string.cannabis_free_title,
                    detailRes = R.string.cannabis_check_in_stats_cannabis_free_details,
                    iconRes = R.drawable.deep_breating_background,
                    iconTintRes = R.color.background_mintgreen,
                )
                StatsItem(
                    modifier = Modifier.padding(top = 24.dp),
                    titleRes = R.string.cannabis_check_in_stats_cannabis_using_same_or_less,
                    detailRes = R.string.cannabis_check_in_stats_cannabis_using_same_or_less_details,
                    iconRes = R.drawable.deep_breating_background,
                    iconTintRes = R.color.background_cerulean,
                )
                StatsItem(
                    modifier = Modifier.padding(top = 24.dp),
                    titleRes = R.string.cannabis_check_in_stats_cannabis_increased_use,
                    detailRes = R.string.cannabis_check_in_stats_cannabis_increased_use_details,
                    iconRes = R.drawable.deep_breating_background,
                    iconTintRes = R.color.background_stormblue,
                )
            }
        }
    }

    // Stats screen with a no-op back action
    val previewContent: @Composable () -> Unit = {
        StatsSurface(onBackClick = EmptyContent.instance)
    }
}
