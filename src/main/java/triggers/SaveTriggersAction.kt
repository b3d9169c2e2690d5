/*
 * Writes the whole trigger list to the sync table as JSON when asked to save, then passes the save
 * flag through unchanged.
 */
package triggers

import app.analytics2.MoneySpentEventMapper
import app.entity.SyncItemEntity
import co.talvivia.v2.quitgenius.model.user.UserTrigger

class SaveTriggersAction(
    val useCase: UpdateTriggerRatingUseCase
) : (Boolean, List<UserTrigger>) -> Boolean {
    override fun invoke(newSaveState: Boolean, triggers: List<UserTrigger>): Boolean {
        // When the flag is false, nothing is written and false is returned. When it is true,
        // blockingAwait holds the calling thread until the insert completes.
        if (newSaveState) {
            // Type 10 holds the whole trigger list, serialised into one entity.
            useCase.dao.insert(
                SyncItemEntity(
                    type = 10,
                    itemId = 0,
                    value = MoneySpentEventMapper.userInfoFormatter.toJson(triggers)
                )
            ).blockingAwait()
        }
        return newSaveState
    }

}
