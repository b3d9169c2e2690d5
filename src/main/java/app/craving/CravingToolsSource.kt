/*
 * Use case that ignores its NoParams argument and hands back the repository's whenCravingSection,
 * passing the tool section through unchanged.
 */
package app.craving

import app.repository.CravingToolRepository
import co.talvivia.v2.quitgenius.model.craving.CravingToolboxToolsSection
import app.usecase.NoParams
import app.usecase.UseCase
import javax.inject.Inject

class CravingToolsSource @Inject constructor(val cravingToolRepository: CravingToolRepository) :
    UseCase<CravingToolboxToolsSection, NoParams>() {
    override suspend fun get(params: NoParams): CravingToolboxToolsSection = cravingToolRepository.whenCravingSection
}
