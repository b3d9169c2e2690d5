// Stand-in for the navigation argument types of compose-destinations (core), which the registries
// reached here do not serve. They are the androidx NavTypes with a null-safe read from a bundle.
package com.ramcosta.composedestinations.navargs

import android.os.Bundle
import androidx.navigation.NavType

abstract class DestinationsNavType<T : Any?> : NavType<T>(true) {
    /** The argument under key, or null when there is no bundle or no such argument. */
    fun safeGet(bundle: Bundle?, key: String): T? = bundle?.let { if (it.containsKey(key)) get(it, key) else null }
}
