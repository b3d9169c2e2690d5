/*
 * Lays out an onboarding preview card: a Scaffold whose body stacks a scrollable region (title,
 * image, content) above a fixed button area. The scroll region takes all the height the buttons
 * leave, and an optional fade overlay on its lower edge blends scrolled content into the page
 * background.
 */
package onboarding.preview

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColorPalette.LocalAppColors

/**
 * scrollState is hoisted so a caller can read or drive the scroll position; showGradient defaults
 * to false, so the fade is opt-in.
 */
@Composable
fun ContentCard(
    title: @Composable () -> Unit,
    image: @Composable () -> Unit,
    content: @Composable () -> Unit,
    buttons: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    scrollState: ScrollState = rememberScrollState(),
    showGradient: Boolean = false
) {
    // This is the same theme colour GradientBackground fades into, so the overlay ends exactly in
    // the page colour.
    val backgroundLight = LocalAppColors.current.backgroundLight
    Scaffold(
        modifier = modifier,
        topBar = topBar,
        containerColor = backgroundLight
    ) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues)) {
            // weight(1f) gives this box whatever height the button box leaves, so the buttons stay
            // pinned at the bottom while only this part scrolls.
            Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                Column(modifier = Modifier.fillMaxSize().verticalScroll(scrollState)) {
                    title()
                    image()
                    content()
                }
                // The overlay is declared after the column, so inside the Box it is drawn on top
                // of the content.
                if (showGradient) {
                    GradientBackground()
                }
            }
            // wrapContentHeight lets the buttons take only the height they need.
            Box(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
                buttons()
            }
        }
    }
}

// Fade overlay drawn over the edge of the scrollable area.
@Composable
fun BoxScope.GradientBackground() {
    // The gradient runs from transparent at the top to the background colour at the bottom of the
    // 24dp strip.
    val brush = Brush.verticalGradient(
        listOf(Color.Transparent, LocalAppColors.current.backgroundLight)
    )
    // align comes from BoxScope and pins the strip to the bottom of the enclosing Box, which is
    // why this is a BoxScope extension.
    Spacer(
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .height(24.dp)
            .fillMaxWidth()
            .background(brush)
    )
}
