/*
 * Places a nicotine gum and patch order, with the reported side effects, through the API and
 * reports success as a Boolean.
 */
package app.usecase.medication

import co.talvivia.v2.quitgenius.model.api.medication.nicotine.APIMelvaRexOrder
import app.network.QuitGeniusApi
import app.usecase.UseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrderMedicationUseCase @Inject constructor(
    private val quitGeniusApi: QuitGeniusApi
) : UseCase<Boolean, OrderMedicationUseCase.Params>() {

    override suspend fun get(params: Params): Boolean {
        // Each Params field maps one-to-one onto an order field.
        val order = APIMelvaRexOrder(
            nicotineGum = params.orderGum,
            nicotinePatches = params.orderPatches,
            nicotineGumSideEffects = params.gumSideEffects,
            nicotinePatchesSideEffects = params.patchesSideEffects
        )

        // Every Throwable raised inside the call is turned into false, so callers only ever see
        // true or false.
        return try {
            withContext(Dispatchers.Default) {
                quitGeniusApi.requestMelvaRex(order).isSuccess
            }
        } catch (e: Throwable) {
            false
        }
    }

    data class Params(
        val orderGum: Boolean,
        val orderPatches: Boolean,
        val gumSideEffects: List<String>,
        val patchesSideEffects: List<String>
    )
}
