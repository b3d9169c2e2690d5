/*
 * Builds fixed Compose lambdas and passes them as slot arguments to Scaffold, which produces the
 * three assembled previews: singleButtonPreview, twoButtonPreview and blurredPreview. Each preview
 * uses the five slot lambdas declared just above it: a headline, a drawable image, a column of
 * numbered text lines, a confirm area, and a 56 dp spacer in the dismiss slot. The three variants
 * differ only in their confirm slot and in the blurTitlebar flag. Every value is a property of an
 * object, so each lambda is created once and reused on every composition.
 */
package onboarding.preview

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import co.talvivia.v2.quitgenius.R
import components.Button
import app.ui.theme.AppTypography.headlineStyle

// Slot contents used to preview the onboarding scaffold in its three variants.
object PreviewComposables {

    val emptyContent: @Composable () -> Unit = {}

    /**
     * Padding is horizontal only, so this slot adds no space above or below the headline.
     */
    val welcomeHeading: @Composable () -> Unit = {
        Text(
            text = "Welcome to Northwind Care!",
            modifier = Modifier
                .padding(horizontal = 24.dp),
            style = headlineStyle
        )
    }

    /**
     * The two padding calls stack, giving 24 dp on the left and right and 30 dp on top, with
     * nothing at the bottom.
     */
    val backgroundImage: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.background_punchpink),
            contentDescription = "Image Preview",
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .padding(top = 30.dp)
        )
    }

    val informationScreen: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .padding(24.dp)
        ) {
            // The range 1..15 is inclusive, so the loop emits fifteen lines numbered 1 through 15,
            // each with 16 dp of space below it.
            for (i in 1..15) {
                Text(
                    text = "This is a preview of the Information Screen: $i",
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                )
            }
        }
    }

    /**
     * fillMaxWidth comes before padding, so the button takes the full available width and is then
     * inset 24 dp on every side. On a 360 dp wide slot, the button is 312 dp wide. The empty
     * action means a tap does nothing.
     */
    val continueButton: @Composable () -> Unit = {
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            enabled = true,
            text = "Continue",
            action = { }
        )
    }

    /**
     * This fills the dismiss slot with blank space 56 dp tall instead of a second button.
     */
    val spacer: @Composable () -> Unit = {
        Spacer(Modifier
            .fillMaxWidth()
            .height(56.dp))
    }

    /**
     * This variant puts a single Continue button in the confirm slot and passes no blurTitlebar
     * argument.
     */
    val singleButtonPreview: @Composable () -> Unit = {
        Scaffold(
            title = welcomeHeading,
            background = backgroundImage,
            content = informationScreen,
            confirmButton = continueButton,
            dismissButton = spacer
        )
    }

    val welcomeText: @Composable () -> Unit = {
        Text(
            text = "Welcome to Northwind Care!",
            modifier = Modifier
                .padding(horizontal = 24.dp),
            style = headlineStyle
        )
    }

    val imagePreview: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.background_punchpink),
            contentDescription = "Image Preview",
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .padding(top = 30.dp)
        )
    }

    val informationList: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .padding(24.dp)
        ) {
            for (i in 1..15) {
                Text(
                    text = "This is a preview of the Information Screen: $i",
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                )
            }
        }
    }

    /**
     * Here the 24 dp padding sits on the Column instead of each button. Both buttons therefore
     * fill the column's inner width and share one inset.
     */
    val buttonRow: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .padding(24.dp)
        ) {
            Button(
                modifier = Modifier
                    .fillMaxWidth(),
                enabled = true,
                text = "Continue",
                action = { }
            )

            // This separates Continue from Cancel by 8 dp, since the Column adds no spacing of its
            // own.
            Spacer(Modifier.height(8.dp))

            Button(
                modifier = Modifier
                    .fillMaxWidth(),
                enabled = true,
                text = "Cancel",
                action = { }
            )
        }
    }

    val bottomSpacer: @Composable () -> Unit = {
        Spacer(Modifier
            .fillMaxWidth()
            .height(56.dp)
        )
    }

    /**
     * The slot layout matches singleButtonPreview, except that the confirm slot holds the
     * two-button column.
     */
    val twoButtonPreview: @Composable () -> Unit = {
        Scaffold(
            title = welcomeText,
            background = imagePreview,
            content = informationList,
            confirmButton = buttonRow,
            dismissButton = bottomSpacer
        )
    }

    val blurredHeading: @Composable () -> Unit = {
        Text(
            text = "Welcome to Northwind Care!",
            modifier = Modifier
                .padding(horizontal = 24.dp),
            style = headlineStyle
        )
    }

    val blurredBackground: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.background_punchpink),
            contentDescription = "Image Preview",
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .padding(top = 30.dp)
        )
    }

    val blurredInformation: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .padding(24.dp)
        ) {
            for (i in 1..15) {
                Text(
                    text = "This is a preview of the Information Screen: $i",
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                )
            }
        }
    }

    val blurredContinueButton: @Composable () -> Unit = {
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            enabled = true,
            text = "Continue",
            action = { }
        )
    }

    val blurredSpacer: @Composable () -> Unit = {
        Spacer(Modifier
            .fillMaxWidth()
            .height(56.dp))
    }

    /**
     * This is the only preview that passes blurTitlebar = true. The other two leave it at whatever
     * default Scaffold declares.
     */
    val blurredPreview: @Composable () -> Unit = {
        Scaffold(
            title = blurredHeading,
            background = blurredBackground,
            content = blurredInformation,
            confirmButton = blurredContinueButton,
            dismissButton = blurredSpacer,
            blurTitlebar = true
        )
    }
}
