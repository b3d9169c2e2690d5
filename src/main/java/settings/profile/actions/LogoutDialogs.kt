/*
 * Holds two composable lambdas for the logout dialog, a title and a question. Each shows centered
 * text from a string resource, fills the width and has 24 dp of horizontal padding.
 */
package settings.profile.actions

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import co.talvivia.v2.quitgenius.R
import app.ui.theme.AppTypography as Typography
import app.ui.theme.TypographyDefaults

internal object LogoutDialogs {

    /**
     * Uses the header style from TypographyDefaults so it stands above the question.
     */
    val logoutTitleContent: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.logoutTitle),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            style = TypographyDefaults.header2,
            textAlign = TextAlign.Center,
        )
    }

    /**
     * Uses the body style through the AppTypography alias, unlike the title.
     */
    val logoutQuestionContent: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.logoutQuestion),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            style = Typography.body,
            textAlign = TextAlign.Center,
        )
    }
}
