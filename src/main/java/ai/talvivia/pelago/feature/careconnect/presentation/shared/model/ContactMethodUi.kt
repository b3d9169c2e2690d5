/*
 * Contact channels, each passing a fixed drawable icon to the base constructor; only Chat carries
 * state, an unread flag defaulting to false.
 */
package ai.talvivia.pelago.feature.careconnect.presentation.shared.model

import androidx.annotation.DrawableRes

sealed class ContactMethodUi(@param:DrawableRes val iconRes: Int) {
    data object Call : ContactMethodUi(2131231113)
    data class Chat(val hasUnreadMessages: Boolean = false) : ContactMethodUi(2131231094)
    data object Email : ContactMethodUi(2131231119)
}
