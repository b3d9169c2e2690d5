/*
 * A modifier element that receives StageRepository values through onEvent.
 */
package layout

import androidx.compose.ui.Modifier
import app.repository.StageRepository

interface NodeCallback : Modifier.Element {
    fun onEvent(event: StageRepository)
}
