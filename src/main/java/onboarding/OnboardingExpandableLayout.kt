/*
 * Lays out an onboarding explanation screen in a Material 3 Scaffold: the footer slot becomes the
 * fixed bottom bar, while the illustration, title, content and, when expanded, the FAQ stack in
 * one vertically scrolling column. The scroll state is remembered, so it survives recompositions
 * such as toggling expanded.
 */
package onboarding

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
 * An explanation screen: the illustration, the title and the content scroll together, followed by
 * the FAQ part while [expanded]; the footer (the call to action) stays fixed below them.
 */
@Composable
fun OnboardingExpandableLayout(
    title: @Composable () -> Unit,
    content: @Composable () -> Unit,
    illustration: @Composable () -> Unit,
    footer: @Composable () -> Unit,
    faq: @Composable () -> Unit,
    expanded: Boolean,
    modifier: Modifier = Modifier,
) {
    // The Scaffold's inner padding is applied before the scroll modifier, so the last content can
    // scroll clear of the fixed footer instead of ending up under it.
    Scaffold(
        modifier = modifier,
        containerColor = AppColorPalette.backgroundLight,
        bottomBar = footer,
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState()),
        ) {
            // Fixed gaps: 24dp between the illustration and the title, and 16dp between the title
            // and the content; the FAQ follows the content with no gap.
            illustration()
            Spacer(modifier = Modifier.height(24.dp))
            title()
            Spacer(modifier = Modifier.height(16.dp))
            Column(modifier = Modifier.fillMaxWidth()) { content() }
            // Collapsing removes faq from the composition, so any state it remembers is lost and
            // is recreated when the screen expands again.
            if (expanded) {
                faq()
            }
        }
    }
}
