/*
 * Reads the rated flag from shared preferences; it is false until something stores true under that
 * key.
 */
package app.usecase.rating

import android.content.SharedPreferences
import javax.inject.Inject

/**
 * Tells whether the user has already rated the app (the "rated" flag RatingSubmitUseCase writes).
 */
class RateAppUseCase @Inject constructor(private val sharedPreferences: SharedPreferences) {

    fun getRatedFlag(): Boolean = sharedPreferences.getBoolean("rated", false)
}
