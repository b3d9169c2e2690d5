/*
 * Applies a created reminder to local state for one user. It sets the user's reminder, saves the
 * user through the use case's repository, then stores the API reminder on the app state's user
 * info.
 */
package usecase.reminder

import co.talvivia.v2.quitgenius.model.api.reminder.APIReminder
import co.talvivia.v2.quitgenius.model.user.User

class SetUpReminderUserCoroutine(private val name : String,
                                 private val hour : Int,
                                 private val enabled : Boolean,
                                 private val useCase: SetUpDailyReminderUseCase,
                                 private val reminder: APIReminder) {
    suspend operator fun invoke(user : User){
        user.reminder = User.Reminder(name, hour, enabled)
        useCase.userRepository.saveUser(user)
        useCase.appState.userInfo.reminder = reminder
    }
}
