package app.journey.completion

import co.talvivia.v2.quitgenius.model.journey.Stage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

class CbtJourneyListMapper {
    // Emits the journey's stages one by one
    fun map(stages: List<Stage>): Flow<Stage> {
        return stages.asFlow()
    }
}
