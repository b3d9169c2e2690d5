/*
 * Builds the profile UI state from a User. When the polyaddiction flag is on, each of the user's
 * addiction programs becomes an AddictionItem with an icon and a background colour, and the user's
 * selected addiction is marked. The list and the user are then written to _uiState, and the
 * reminder flag is written in a second update. Both updates use compare-and-set retry loops, so a
 * concurrent write is not lost.
 */
package settings.profile.actions

import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.user.Addiction
import co.talvivia.v2.quitgenius.model.user.User
import co.talvivia.v2.quitgenius.view.settings.profile.ProfileViewModel
import co.talvivia.v2.quitgenius.view.settings.profile.ProfileViewModel.ProfileUiState
import feature.flags.FeatureFlag
import app.addiction.AddictionItem

internal class SetupProfileCoroutine(
    private val viewModel: ProfileViewModel
) {
    suspend operator fun invoke(user: User) {

        val addictions = listOf<AddictionItem>().toMutableList()
        if (viewModel.featureFlagProvider.isEnabled(FeatureFlag.POLYADDICTION)) {
            // The predicate ignores each element. The whole list is kept when there are two or
            // more programs and dropped otherwise, so one program yields no items.
            user.addictionPrograms.filter { user.addictionPrograms.size > 1 }
                .forEach { addictionItem ->
                    val addictionIcon = when (addictionItem) {
                        Addiction.Cigarettes -> Pair(
                            R.drawable.ic_cigarette,
                            R.color.background_punchpink
                        )
                        Addiction.Vaping -> Pair(
                            R.drawable.ic_vape,
                            R.color.background_punchpink
                        )
                        Addiction.Smokeless -> Pair(
                            R.drawable.ic_chewing_tobacco,
                            R.color.background_punchpink
                        )
                        Addiction.Alcohol -> Pair(
                            R.drawable.ic_alcohol,
                            R.color.background_lightmintgreen
                        )
                        Addiction.Opioids -> Pair(
                            R.drawable.ic_opioid,
                            R.color.background_cerulean
                        )
                        Addiction.Cannabis -> Pair(
                            R.drawable.ic_cannabis,
                            R.color.background_lightmintgreen
                        )
                    }
                    val addictionItemEntity = AddictionItem(
                        name = addictionItem.name,
                        icon = addictionIcon.first,
                        color = addictionIcon.second
                    )
                    // Items are matched by enum name, so only the entry equal to addictionSelected
                    // is marked.
                    if (addictionItem.name == user.addictionSelected.name) {
                        addictionItemEntity.isSelected = true
                    }
                    addictions.add(addictionItemEntity)
                }
        }

        val uiState = viewModel._uiState
        while (true) {
            val value = uiState.value
            // compareAndSet fails if another writer changed the value after it was read. The loop
            // then rereads the value and tries again.
            if (uiState.compareAndSet(value, value.copy(addictions = addictions, user = user))) {
                break
            }
        }
        var value: ProfileUiState
        // This is a separate update, so observers may briefly see the new list with the old
        // isReminderSet. A missing reminder counts as not set.
        do {
            value = uiState.value
        } while (!uiState.compareAndSet(
                value,
                value.copy(isReminderSet = user.reminder?.isEnabled ?: false)
            )
        )
    }
}
