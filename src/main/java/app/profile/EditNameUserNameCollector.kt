/*
 * Copies a user's name into the edit-name view model, as both the stored name and the editable
 * field's text.
 */
package app.profile

import co.talvivia.v2.quitgenius.model.user.User
import co.talvivia.v2.quitgenius.modelview.settings.EditNameViewModel

class EditNameUserNameCollector(private val model: EditNameViewModel) {
    suspend operator fun invoke(user: User) {
        val currentName = user.name
        model.userName = currentName
        model.nameText.set(currentName)
    }
}
