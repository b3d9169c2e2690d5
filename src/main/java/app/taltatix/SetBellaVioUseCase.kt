package app.taltatix

import app.preferences.PreferenceKeys
import app.usecase.UseCase
import co.talvivia.v2.quitgenius.model.bellaVio.BellaVio
import androidx.datastore.core.DataStore
import java.util.Date
import javax.inject.Inject
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import logging.Logger
import repository.BellaVioRepository

class SetBellaVioUseCase @Inject constructor(
    val repository: BellaVioRepository,
    val dataStore: DataStore<Preferences>
) : UseCase<SetBellaVioUseCase.Result, SetBellaVioUseCase.Params>() {

    class Params(val bellaVio: BellaVio?)

    sealed class Result {
        data class BellaVioSet(val bellaVio: Int?) : Result()
        object NoBellaVio : Result()
    }

    override suspend fun get(params: Params): Result {

        try {
            // A null care update returns NoBellaVio at once, with no repository call and no
            // timestamp written.
            val id = params.bellaVio?.run {
                repository.setBellaVio(this)
            } ?: return Result.NoBellaVio

            // Remember when the care update was completed
            dataStore.edit { settings ->
                settings[PreferenceKeys.bellaVioCompleteKey] = Date().time
            }

            // The timestamp is written only after setBellaVio returns, so a failed save records
            // no completion time.
            return Result.BellaVioSet(id)
        } catch (throwable: Throwable) {
            // Any failure, from the repository or the DataStore edit, is logged and reported as
            // NoBellaVio rather than rethrown.
            Logger.error(throwable)
        }

        return Result.NoBellaVio
    }

}
