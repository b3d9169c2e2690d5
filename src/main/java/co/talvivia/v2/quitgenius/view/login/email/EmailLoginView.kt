/*
 * A Compose form for e-mail and password sign-in that keeps its field text in local state and
 * copies every edit into the view model's email and password holders. A DisposableEffect observes
 * the view model's events, stores the latest state for drawing and calls onSignedIn on Success. An
 * Error state shows its message under the fields, and a Loading state with isLoading true disables
 * the button.
 */
package co.talvivia.v2.quitgenius.view.login.email

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import co.talvivia.v2.quitgenius.view.login.AuthenticationViewModel

/**
 * E-mail and password sign-in. onSignedIn runs once the view model reports success.
 */
@Composable
fun EmailLoginView(viewModel: AuthenticationViewModel, onSignedIn: () -> Unit) {
  // Seeded once from the view model, with empty text when the value is null; later changes to the
  // view model's field are not read back.
  var email by remember { mutableStateOf(viewModel.email.get() ?: "") }
  var password by remember { mutableStateOf(viewModel.password.get() ?: "") }
  // Starts as Idle, so the button is enabled and no error shows until the first event arrives.
  var state by remember { mutableStateOf<AuthenticationViewModel.State>(AuthenticationViewModel.State.Idle) }
  val lifecycleOwner = LocalLifecycleOwner.current
  // Keyed on the lifecycle owner: when it changes, onDispose removes the old observer before a new
  // one is added, so no event is handled twice.
  DisposableEffect(lifecycleOwner) {
    val observer = Observer<AuthenticationViewModel.State> {
      state = it
      // Called from the observer rather than during composition, so it runs once per delivered
      // Success, not on every recomposition.
      if (it == AuthenticationViewModel.State.Success) onSignedIn()
    }
    viewModel.getEvents().observe(lifecycleOwner, observer)
    onDispose { viewModel.getEvents().removeObserver(observer) }
  }
  val loading = (state as? AuthenticationViewModel.State.Loading)?.isLoading == true

  Column(
    modifier = Modifier.fillMaxSize().padding(24.dp),
    verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically)
  ) {
    OutlinedTextField(
      value = email,
      onValueChange = { email = it; viewModel.email.set(it) },
      label = { Text("E-mail") },
      singleLine = true,
      keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
      modifier = Modifier.fillMaxWidth()
    )
    OutlinedTextField(
      value = password,
      onValueChange = { password = it; viewModel.password.set(it) },
      label = { Text("Password") },
      singleLine = true,
      visualTransformation = PasswordVisualTransformation(),
      keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
      modifier = Modifier.fillMaxWidth()
    )
    (state as? AuthenticationViewModel.State.Error)?.let {
      Text(stringResource(it.messageRes), color = MaterialTheme.colorScheme.error)
    }
    Button(onClick = { viewModel.login() }, enabled = !loading, modifier = Modifier.fillMaxWidth()) {
      Text("Sign in")
    }
  }
}
