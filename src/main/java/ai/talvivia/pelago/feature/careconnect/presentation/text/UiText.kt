/*
 * Holds text either as a literal or as a resource id with format arguments, and looks the resource
 * up only when asString gets a Context, so the text follows the locale at display time.
 */
package ai.talvivia.pelago.feature.careconnect.presentation.text

import android.content.Context
import androidx.annotation.StringRes

/** Text of a care connect screen: either ready-made or a string resource read when shown. */
sealed class UiText {
    data class Plain(val value: String) : UiText()

    class Resource(@StringRes val resId: Int, vararg val args: Any) : UiText()

    fun asString(context: Context): String = when (this) {
        is Plain -> value
        is Resource -> context.getString(resId, *args)
    }
}
