/*
 * Shows a scheduling page in a WebView, inside a scaffold with a top bar, and drives it from
 * AppointmentBookingViewModel state. The web view client reports a confirmation to
 * model.checkCompletion. Both the back button and the top bar call model.finish. The view model's
 * Finished event is consumed by OnEvent, which closes the hosting activity and then clears the
 * event so it is handled once.
 */
package co.talvivia.v2.quitgenius.view.belnenex.appointment

import android.annotation.SuppressLint
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import co.talvivia.v2.quitgenius.view.belnenex.appointment.AppointmentBookingViewModel.AppointmentBookingEvent
import appointment2.NylasConfirmationWebViewClient
import app.ui.theme.LocalPelagoColors
import components.TopBar
import extensions.findActivity

@Composable
fun AppointmentBookingScreen(
    model: AppointmentBookingViewModel = hiltViewModel(),
) {
    val state by model.state.collectAsState()

    // A new client is built on each recomposition. AndroidView only runs its factory when it first
    // creates the view, so the attached client is the one from the first composition.
    val client = NylasConfirmationWebViewClient(onConfirmed = model::checkCompletion)

    BackHandler { model.finish() }

    OnEvent(state.event, model::clearEvent)

    WebViewScreen(
        url = state.schedulerUrl,
        client = client,
        onFinished = model::finish,
    )
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebViewScreen(
    url: String,
    client: WebViewClient,
    onFinished: () -> Unit
) {
    val colors = LocalPelagoColors.current

    Scaffold(
        topBar = { TopBar(onFinished) },
        containerColor = colors.backgroundLight,
    ) { paddingValues ->
        AndroidView(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            factory = CreateWebView(client),
            update = remember(url) { LoadUrlAction(url) },
        )
    }
}

@Composable
fun OnEvent(event: AppointmentBookingEvent?, clearEvent: () -> Unit) {
    val context = LocalContext.current
    LaunchedEffect(event) {
        when (event) {
            AppointmentBookingEvent.Finished -> context.findActivity()?.finish()
            null -> Unit
        }
        // Runs even when event is null or findActivity finds no activity. Resetting the key lets a
        // later Finished event restart this effect.
        clearEvent()
    }
}
