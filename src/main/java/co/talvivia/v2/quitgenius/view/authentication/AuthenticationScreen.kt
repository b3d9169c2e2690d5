/*
 * Compose entry that shows the e-mail login with a Hilt-scoped view model and opens MainActivity
 * when the login view invokes its callback.
 */
package co.talvivia.v2.quitgenius.view.authentication

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import co.talvivia.v2.quitgenius.view.login.AuthenticationViewModel
import co.talvivia.v2.quitgenius.view.login.email.EmailLoginView
import co.talvivia.v2.quitgenius.view.main.MainActivity
import extensions.findActivity

/**
 * Sign-in entry: e-mail and password; once signed in the main screen replaces this one.
 */
@Composable
fun AuthenticationScreen(viewModel: AuthenticationViewModel = hiltViewModel()) {
    val context = LocalContext.current
    EmailLoginView(viewModel) {
        context.startActivity(Intent(context, MainActivity::class.java))
        // Finishing the host takes the login screen off the back stack; when findActivity yields
        // null, MainActivity still starts but nothing is finished.
        context.findActivity()?.finish()
    }
}
