/*
 * Looks up the business user info for the company held in the shared app state, passing that
 * company's id to the repository. When the app state holds no company, it returns null before the
 * repository is ever called.
 */
package userinfo

import app.repository.BusinessUserInfoRepository
import app.usecase.NoParams
import app.usecase.UseCase
import co.talvivia.v2.quitgenius.model.b2b.BusinessUserInfo
import co.talvivia.v2.quitgenius.model.user.AppState
import javax.inject.Inject

/**
 * The signed-in user's information at their company; null when the user has no company or the
 * lookup fails.
 */
class GetBusinessUserInfoUseCase @Inject constructor(
    private val businessUserInfoRepository: BusinessUserInfoRepository,
    private val appState: AppState
) : UseCase<BusinessUserInfo?, NoParams>() {

    override suspend fun get(params: NoParams): BusinessUserInfo? {
        val company = appState.company ?: return null
        return businessUserInfoRepository[company.id]
    }
}
