/*
 * Builds an onboarding screen on a Material 3 Scaffold with a fixed top slot and a fixed bottom
 * bar around one vertically scrolling column. The column holds topBar, a 24dp gap, image, content
 * and a trailing 24dp gap, and the Scaffold's inner padding keeps it between the fixed bars.
 */
package onboarding

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
 * The frame of an onboarding screen: the back button on top, then the title, the image and the
 * content, which scroll together, and the bottom bar (the call to action) fixed below them.
 */
@Composable
fun OnboardingScaffold(
    topBar: @Composable () -> Unit,
    image: @Composable () -> Unit,
    content: @Composable () -> Unit,
    bottomBar: @Composable () -> Unit,
    backButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only backButton, padded by 8dp, goes in the Scaffold's fixed top slot; the topBar parameter
    // scrolls with the content below.
    Scaffold(
        modifier = modifier,
        containerColor = AppColorPalette.backgroundLight,
        topBar = { Box(modifier = Modifier.padding(8.dp)) { backButton() } },
        bottomBar = bottomBar,
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState()),
        ) {
            topBar()
            Spacer(modifier = Modifier.height(24.dp))
            // image is followed directly by content with no gap; the trailing spacer leaves 24dp
            // after the content at the end of the scroll.
            image()
            Box(modifier = Modifier.fillMaxWidth()) { content() }
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}
