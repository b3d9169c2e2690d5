/*
 * Builds a screen on a Material 3 Scaffold. The top bar is a full-width row with 8 dp padding that
 * pushes toolbarAction to the end, and the bottom bar is button. The body is one scrolling column
 * holding title, icon and mainContent in that order.
 */
package layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColorPalette

/**
 * A screen with the toolbar action at the top end, then the title, the icon and the main content
 * scrolling together, and the button fixed at the bottom.
 */
@Composable
fun ComposeScaffold(
    title: @Composable () -> Unit,
    icon: @Composable () -> Unit,
    mainContent: @Composable () -> Unit,
    button: @Composable () -> Unit,
    toolbarAction: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // paddingValues carries the bar heights; applying it before verticalScroll keeps the body
    // between the bars and keeps that padding from scrolling away.
    Scaffold(
        modifier = modifier,
        containerColor = AppColorPalette.backgroundLight,
        topBar = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                horizontalArrangement = Arrangement.End,
            ) { toolbarAction() }
        },
        bottomBar = button,
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState()),
        ) {
            title()
            icon()
            mainContent()
            // Leaves a 24 dp gap between the end of the content and the bottom bar when the column
            // is scrolled to the end.
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}
