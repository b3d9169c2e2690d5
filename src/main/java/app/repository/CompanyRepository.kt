/*
 * Fetches one company through the API and builds a Company model from it. Returns null when the
 * call throws, when isSuccess is false, or when the response has no id. Missing text fields become
 * empty strings and missing opt-in flags become false.
 */
package app.repository

import app.network.QuitGeniusApi
import co.talvivia.v2.quitgenius.model.b2b.Company
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CompanyRepository @Inject constructor(private val quitGeniusApi: QuitGeniusApi) {
    suspend fun getCompany(companyId: Int): Company? {
        val response = runCatching { quitGeniusApi.getCompany(companyId) }.getOrNull()
        if (response == null || response.isSuccess == false || response.id == null) {
            return null
        }

        return Company(
            id = response.id,
            name = response.name ?: "",
            quitCriteria = response.quitCriteria ?: "",
            isUsingCoDevice = response.isOptedInToCoDevice ?: false,
            isUsingFinancialIncentives = response.isOptedInToFinancialIncentives ?: false,
            isUsingNRT = response.isOptedInToNrt ?: false
        )
    }
}
