/*
 * Loads the user's B2B company on the service's IO dispatcher, stores it in shared app state and
 * reports success, or reports an error when none is found.
 */
package app.service

import co.talvivia.v2.quitgenius.model.b2b.Company
import co.talvivia.v2.quitgenius.model.user.User
import kotlinx.coroutines.withContext

class CompanyInfoCoroutine(private val service: NetworkingService, private val callback: NetworkingService.NetworkingCallback, private val user: User) {
    suspend operator fun invoke() {
        val company: Company? = withContext(service.ioDispatcher) {
            // A user without a company id throws here, before either callback runs.
            service.companyRepository.getCompany(user.b2bCompanyId!!)
        }
        if (company == null) {
            callback.onError(RuntimeException("B2B Company not found"))
        } else {
            service.appState.company = company
            callback.onSuccess()
        }
    }
}
