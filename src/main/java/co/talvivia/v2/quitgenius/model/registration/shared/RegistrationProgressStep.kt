/*
 * Describes the registration checklist: each of three steps carries a Status, and stringRes picks
 * the label by step type.
 */
package co.talvivia.v2.quitgenius.model.registration.shared

import co.talvivia.v2.quitgenius.R

sealed class RegistrationProgressStep(open val status: Status) {
    data class DownloadApp(override val status: Status) : RegistrationProgressStep(status)
    data class CreateAccount(override val status: Status) : RegistrationProgressStep(status)
    data class BuildProgram(override val status: Status) : RegistrationProgressStep(status)

    /**
     * The label depends only on the step type, so it is the same whatever the step's status.
     */
    fun stringRes(): Int = when (this) {
        is BuildProgram -> R.string.create_account_checklist_build_program
        is CreateAccount -> R.string.create_account_checklist_create_account
        is DownloadApp -> R.string.create_account_checklist_download_app
    }

    enum class Status {
        Done,
        NextUp,
        ToDo
    }
}
