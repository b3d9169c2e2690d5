/*
 * Fetches the raw status response directly from the repository's API when invoked.
 */
package app.onboarding

import co.talvivia.v2.quitgenius.model.api.belnenex.APIBelneNexStatusResponse

class FetchStatusResponseLambda(private val repository: BelneNexStatusRepository) {

    suspend operator fun invoke(): APIBelneNexStatusResponse = repository.api.getBelneNexStatus()

}
