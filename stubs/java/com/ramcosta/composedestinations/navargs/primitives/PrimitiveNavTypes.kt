// Stand-in for com.ramcosta.composedestinations.navargs.primitives of compose-destinations
// (core), which the registries reached here do not serve.
package com.ramcosta.composedestinations.navargs.primitives

import android.os.Bundle
import androidx.navigation.NavType
import com.ramcosta.composedestinations.navargs.DestinationsNavType

object DestinationsIntNavType : DestinationsNavType<Int?>() {
    override fun put(bundle: Bundle, key: String, value: Int?) {
        if (value == null) bundle.putString(key, null) else bundle.putInt(key, value)
    }

    override fun get(bundle: Bundle, key: String): Int? = bundle.get(key) as? Int

    override fun parseValue(value: String): Int? = NavType.IntType.parseValue(value)
}

object DestinationsStringNavType : DestinationsNavType<String?>() {
    override fun put(bundle: Bundle, key: String, value: String?) {
        bundle.putString(key, value)
    }

    override fun get(bundle: Bundle, key: String): String? = bundle.getString(key)

    override fun parseValue(value: String): String? = value
}
