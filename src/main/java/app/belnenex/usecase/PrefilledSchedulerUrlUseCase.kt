/*
 * Takes the e-mail from the first user value and the first and last names from the business user
 * info, and appends each one that is present as a query parameter to the given scheduler URL. A
 * query already in the URL is kept, and the new parameters follow it. Uri.Builder encodes each
 * appended name and value.
 */
package app.belnenex.usecase

import android.net.Uri
import app.usecase.NoParams
import app.usecase.UseCase
import app.user.usecase.GetUserUseCase
import kotlinx.coroutines.flow.firstOrNull
import userinfo.GetBusinessUserInfoUseCase
import javax.inject.Inject

/**
 * The scheduler page with the member's name and e-mail filled in, so the booking form opens
 * completed; what is not known is left out.
 */
class PrefilledSchedulerUrlUseCase @Inject constructor(
    private val getUserUseCase: GetUserUseCase,
    private val getBusinessUserInfoUseCase: GetBusinessUserInfoUseCase,
) : UseCase<String, PrefilledSchedulerUrlUseCase.Params>() {

    override suspend fun get(params: Params): String {
        // firstOrNull waits for the first emission; a flow that completes empty gives no e-mail
        // instead of an error.
        val email = getUserUseCase().firstOrNull()?.email
        val info = getBusinessUserInfoUseCase(NoParams)
        val builder = Uri.parse(params.schedulerUrl).buildUpon()
        info?.firstName?.let { builder.appendQueryParameter("firstName", it) }
        info?.lastName?.let { builder.appendQueryParameter("lastName", it) }
        email?.let { builder.appendQueryParameter("email", it) }
        return builder.build().toString()
    }

    data class Params(val schedulerUrl: String)
}
