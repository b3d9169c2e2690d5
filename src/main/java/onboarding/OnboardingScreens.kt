/*
 * Keeps the slot contents of the onboarding intro screen as composable lambdas in one object,
 * which showOnboardingContent hands to ComposeScaffold as title, icon and main content. Each
 * lambda reads its string resources only when it runs during composition, not when the object is
 * created. containerContent wraps the whole screen with empty callbacks, so it draws the layout
 * with no navigation or activity handling.
 */
package onboarding

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import co.talvivia.v2.quitgenius.R

import components.CardDescription
import components.CardHeading
import components.Illustration

import designsystem.QuitGeniusTypeStyles

internal object OnboardingScreens {

    val titleContent: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.digital_onboarding_intro_title),
            modifier = Modifier.padding(horizontal = 24.dp),
            style = QuitGeniusTypeStyles.title
        )
    }

    val illustrationContent: @Composable () -> Unit = {
        Illustration(
            R.drawable.illustration_reading_book_bw,
            R.color.background_peach,
            Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 18.dp)
        )
    }

    val introContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(horizontal = 24.dp)
        ) {
            // Kotlin's uppercase() converts with the root locale, so the heading's casing does not
            // follow the device language.
            CardHeading(stringResource(R.string.cardQuizTitle).uppercase(), 2)

            // Gives a 12.dp gap between the heading and the summary, and the later spacer gives
            // 24.dp before the explanation card.
            Spacer(Modifier.size(12.dp))

            Text(
                text = stringResource(R.string.digital_onboarding_intro_summary),
                style = QuitGeniusTypeStyles.subHeadingLarge
            )

            Spacer(Modifier.size(24.dp))

            // The three message ids resolve in list order, so the card shows them as message1,
            // message2, message3.
            CardDescription(
                title = stringResource(R.string.digital_onboarding_intro_explanation),
                messages = listOf(
                    R.string.digital_onboarding_intro_message1,
                    R.string.digital_onboarding_intro_message2,
                    R.string.digital_onboarding_intro_message3,
                ).map { stringResource(it) }
            )
        }
    }

    /**
     * This calls back into showOnboardingContent, but nothing in that function reads
     * containerContent, so the two never call each other in a loop.
     */
    val containerContent: @Composable () -> Unit = {
        showOnboardingContent(
            onClick = {},
            onSkip = {}
        )
    }

}
