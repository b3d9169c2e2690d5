/*
 * Holds the typed phone number in remembered state and uses it only to enable the Send code
 * button. None of the three callbacks receives the number; each button just calls its listener.
 * The registration and privacy policy buttons are always enabled, whatever has been typed.
 */
package co.talvivia.v2.quitgenius.view.login.sms.phonenumber

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * Phone number entry for SMS sign-in; the login button is enabled once a number is entered.
 */
@Composable
fun PhoneNumberLoginView(
  policyClickListener: () -> Unit,
  loginClickListener: () -> Unit,
  registrationClickListener: () -> Unit
) {
  var phoneNumber by remember { mutableStateOf("") }

  Column(
    modifier = Modifier.fillMaxSize().padding(24.dp),
    verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically)
  ) {
    OutlinedTextField(
      value = phoneNumber,
      onValueChange = { phoneNumber = it },
      label = { Text("Phone number") },
      singleLine = true,
      keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
      modifier = Modifier.fillMaxWidth()
    )
    // isNotBlank rather than isNotEmpty keeps the button disabled for input made only of spaces,
    // such as "   ". No format or length check is made, so "1" already enables it.
    Button(onClick = loginClickListener, enabled = phoneNumber.isNotBlank(), modifier = Modifier.fillMaxWidth()) {
      Text("Send code")
    }
    TextButton(onClick = registrationClickListener, modifier = Modifier.fillMaxWidth()) {
      Text("Create an account")
    }
    TextButton(onClick = policyClickListener, modifier = Modifier.fillMaxWidth()) {
      Text("Privacy policy")
    }
  }
}
