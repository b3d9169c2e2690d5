package triggers

import app.analytics2.MoneySpentEventMapper
import app.entity.SyncItemEntity
import co.talvivia.v2.quitgenius.model.user.UserTrigger

class SaveTriggersAction(
    val useCase: UpdateTriggerRatingUseCase
) : (Boolean, List<UserTrigger>) -> Boolean {
    override fun invoke(newSaveState: Boolean, triggers: List<UserTrigger>): Boolean {
        // Nothing is queued when the flag is false; the flag is returned either way so the chain
        // can continue.
        if (newSaveState) {
            // hasSynced = 0 marks the item pending; the whole list is serialised into one entity.
            useCase.dao.insert(
                SyncItemEntity(
                    entityId = 10,
                    hasSynced = 0,
                    data = MoneySpentEventMapper.userInfoFormatter.format(triggers)
                )
            )
        }
        return newSaveState
    }

}
