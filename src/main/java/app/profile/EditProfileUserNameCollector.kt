/*
 * Sets the edit-profile name field to the user's name on each call.
 */
package app.profile

import co.talvivia.v2.quitgenius.model.user.User
import co.talvivia.v2.quitgenius.modelview.settings.EditProfileViewModel

class EditProfileUserNameCollector(private val model: EditProfileViewModel) {
    suspend operator fun invoke(user: User) {
        model.nameField.set(user.name)
    }
}
