/*
 * Holds composable lambdas as properties of one object, ready to pass into composables that take
 * content slots. Two lambdas draw a single element: a close icon or a half-filled progress bar.
 * The other lambdas build ExpandedTopBar, ScreenTitle, ScreenScaffold or CloseIconButton. Two of
 * these pass a lambda from this same object into the component's slot.
 */
package app.preview.expandable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.talvivia.v2.quitgenius.R
import components.ExpandedTopBar

// Shared composable lambdas used by the component previews
object SelectableComposables {

    /**
     * Draws the close drawable at 24 dp, with the close string as its accessibility description.
     */
    val closeIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = stringResource(R.string.close),
            modifier = Modifier.size(24.dp)
        )
    }

    /**
     * Emits nothing, so titleLambda hands ExpandedTopBar an empty column-scoped slot.
     */
    val blueBackgroundLambda: @Composable ColumnScope.() -> Unit = {
    }

    val titleLambda: @Composable () -> Unit = {
        ExpandedTopBar(
            R.drawable.background_blue,
            {},
            blueBackgroundLambda
        )
    }

    val scaffoldLambda: @Composable () -> Unit = {
        ScreenTitle(
            "Title",
            true,
            colorResource(R.color.background_lightmintgreen)
        )
    }

    val dividerLambda: @Composable () -> Unit = {
        ScreenScaffold({})
    }

    /**
     * With a fixed progress of 0.5f the bar is half filled. The 20 dp padding comes after
     * fillMaxWidth, so the bar is inset on both sides within the full width.
     */
    val closeButtonLambda: @Composable () -> Unit = {
        LinearProgressIndicator(
            progress = 0.5f,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp)
        )
    }

    /**
     * Calls CloseIconButton with a no-op click handler and with closeButtonLambda as its last
     * argument.
     */
    val topBarLambda: @Composable () -> Unit = {
        CloseIconButton(
            R.drawable.ic_close,
            R.string.close,
            {},
            closeButtonLambda
        )
    }

}
