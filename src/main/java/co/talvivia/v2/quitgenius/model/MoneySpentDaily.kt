/*
 * Holds a user's smoking habits and pack price and derives daily spend from them. When no currency
 * is passed, it defaults to the code from CurrencyUtils. toString serializes the whole object to
 * JSON with Gson.
 */
package co.talvivia.v2.quitgenius.model

import com.google.gson.Gson
import app.ui.CurrencyUtils

data class MoneySpentDaily(
    val pricePerPack: Float,
    val cigarettesPerDay: Int,
    val cigarettesPerPack: Int,
    val currency: String = CurrencyUtils.get().currencyCode
) {

    fun getSpentPerDay(): Float {
        if (cigarettesPerPack != 0) {
            if (pricePerPack != 0f) {
                // Packs per day times pack price: 10 a day from packs of 20 at 8.0 gives 0.5 × 8.0
                // = 4.0. A zero pack size returns 0 instead of dividing by zero.
                return cigarettesPerDay / cigarettesPerPack.toFloat() * pricePerPack
            }
        }
        return 0.0f
    }

    fun getConsumedPerDay(): Int {
        return cigarettesPerDay
    }

    override fun toString(): String {
        val gson = Gson()
        return gson.toJson(this)
    }

    companion object {
        const val DEFAULT_CIGARETTES_PER_PACK: Int = 20
    }
}
