/*
 * Builds a developer-options screen with Jetpack Compose: a top bar whose back icon closes the
 * activity, a button that opens BelneNexActivity, and an icon button driven by a boolean state.
 * Each click handler is a small class implementing () -> Unit, so the lambda passed to Compose is
 * an object that can hold the activity or the state it needs. The toggle state lives in
 * DevOptionsScreen and is handed to ToggleCounterAction, which flips it and causes the icon and
 * enabled flag to be recomposed.
 */
package co.talvivia.v2.quitgenius.view.settings.devoptions

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.view.belnenex.BelneNexActivity
import com.fullstory.FS
import components.IconSectionButton
import components.SectionButton
import app.ui.theme.PelagoTheme as RootComposableFunction

class DevOptionsActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen is wrapped in the theme composable, imported under an alias, so its
        // components pick up that theme.
        setContent {
            RootComposableFunction(
                content = {
                    DevOptionsScreen()
                }
            )
        }
    }

    @Composable
    fun DevOptionsScreen() {
        Scaffold(
            topBar = {
                TopAppBar(
                    navigationIcon = {
                        // Click handlers are remembered so recompositions reuse the same instance
                        IconButton(onClick = remember(this@DevOptionsActivity) { BackButtonHandler() }) {
                            Icon(Icons.Outlined.ArrowBack, "backIcon")
                        }
                    },
                    title = { Text("Developer Options") }
                )
            },
            content = { padding ->
                Column(
                    modifier = Modifier
                        .padding(padding)
                        .padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    SectionButton(
                        modifier = Modifier.padding(vertical = 8.dp),
                        onClick = remember(this@DevOptionsActivity) { OpenOnboardingAction() },
                        text = "Digital Onboarding"
                    )
                    // Starts as true and survives recomposition through remember, but not activity
                    // recreation, since it is not rememberSaveable.
                    val checked = remember { mutableStateOf(true) }
                    // Both the icon and the enabled flag read checked: true gives ic_plus and an
                    // enabled button, and false gives ic_minus and a disabled one.
                    IconSectionButton(
                        modifier = Modifier.width(128.dp).height(128.dp),
                        imageResId = if (checked.value) R.drawable.ic_plus else R.drawable.ic_minus,
                        text = "increment",
                        enabled = checked.value,
                        onClick = remember(checked) { ToggleCounterAction(checked) }
                    )
                }
            }
        )
    }

    /**
     * Inner, so it can call the activity's finish(). The FullStory log is written before the
     * activity closes.
     */
    private inner class BackButtonHandler : () -> Unit {

        override fun invoke() {
            FS.log_d("Back button", "clicked")
            finish()
        }
    }

    /**
     * Inner, so the activity serves as the Context for the explicit Intent.
     */
    private inner class OpenOnboardingAction : () -> Unit {

        override fun invoke() {
            startActivity(Intent(this@DevOptionsActivity, BelneNexActivity::class.java))
        }
    }

    /**
     * Not inner, because it needs only the state it is given. Keying remember on checked reuses
     * one instance per state object.
     */
    private class ToggleCounterAction(val checked: MutableState<Boolean>) : () -> Unit {

        override fun invoke() {
            // Writing a MutableState schedules recomposition of every reader of checked.value,
            // such as the icon and enabled values above.
            checked.value = !checked.value
        }
    }
}
