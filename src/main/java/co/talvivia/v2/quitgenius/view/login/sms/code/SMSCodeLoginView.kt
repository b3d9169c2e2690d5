/*
 * Collects the SMS code in remembered local state, keeps only its digits and enables Continue once
 * at least one digit is there. onContinue receives no value, so the typed code stays inside this
 * function.
 */
package co.talvivia.v2.quitgenius.view.login.sms.code

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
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
 * Entry of the code sent by SMS; onContinue runs when the entered code is confirmed.
 */
@Composable
fun SMSCodeLoginView(onContinue: () -> Unit) {
  // remember keeps the text across recompositions only. It starts empty again if the composable
  // leaves the composition or the activity is recreated.
  var code by remember { mutableStateOf("") }

  Column(
    modifier = Modifier.fillMaxSize().padding(24.dp),
    verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically)
  ) {
    OutlinedTextField(
      value = code,
      onValueChange = { code = it.filter(Char::isDigit) },
      label = { Text("Code") },
      singleLine = true,
      keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
      modifier = Modifier.fillMaxWidth()
    )
    // The filter has already dropped every non-digit, so isNotEmpty here means at least one digit.
    // The length is never checked.
    Button(onClick = onContinue, enabled = code.isNotEmpty(), modifier = Modifier.fillMaxWidth()) {
      Text("Continue")
    }
  }
}
