/*
 * Converts Acuity navigation arguments to and from bundles, saved state and route text using the
 * constant's name. A null value is stored as a missing string and read back as null.
 */
package app.nav

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import co.talvivia.v2.quitgenius.model.user.Acuity
import com.ramcosta.composedestinations.navargs.DestinationsNavType

/** Navigation argument type for [Acuity], carried in routes and bundles by its constant name. */
object AcuityNavType : DestinationsNavType<Acuity?>() {
    override fun put(bundle: Bundle, key: String, value: Acuity?) {
        bundle.putString(key, value?.name)
    }

    /**
     * A stored name that matches no constant makes valueOf throw IllegalArgumentException.
     */
    override fun get(bundle: Bundle, key: String): Acuity? = bundle.getString(key)?.let { Acuity.valueOf(it) }

    override fun get(savedStateHandle: SavedStateHandle, key: String): Acuity? = savedStateHandle.get<String>(key)?.let { Acuity.valueOf(it) }

    // "\u0002null\u0003" is how a null argument is written into a route.
    override fun parseValue(value: String): Acuity? =
        if (value == "null" || value == "\u0002null\u0003") null else Acuity.valueOf(value)

    /** The route form of a value, read back by [parseValue]. */
    override fun serializeValue(value: Acuity?): String = value?.name ?: "null"
}
