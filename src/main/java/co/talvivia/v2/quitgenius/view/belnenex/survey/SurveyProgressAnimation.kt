/*
 * Returns a composable full-width progress bar that animates to the given fraction over 450 ms. At
 * a progress of zero or below nothing is drawn, so the bar appears only once the view model knows
 * the maximum number of questions.
 */
package co.talvivia.v2.quitgenius.view.belnenex.survey

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.preview.expandable.ColoredSurface

internal fun SurveyProgressAnimation(
    progress: Float
): @Composable () -> Unit = {
    if (progress > 0f) {
        // Whenever progress changes, the tween starts again from the value currently shown.
        val animatedProgress by animateFloatAsState(
            label = "Survey Progress Animation",
            targetValue = progress,
            animationSpec = tween(
                durationMillis = 450
            )
        )
        ColoredSurface(
            progress = animatedProgress,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
