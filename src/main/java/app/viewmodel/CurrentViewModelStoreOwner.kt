/*
 * Finds the ViewModelStoreOwner for composable code: a composition-local value if one is present,
 * otherwise the owner attached to the current view tree. The lookup runs inside a replaceable
 * group on the given Composer.
 */
package app.viewmodel

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner

/**
 * Resolves the [ViewModelStoreOwner] provided to the composition, falling back to the one
 * attached to the current view tree.
 */
object CurrentViewModelStoreOwner {
    private val viewModelStoreOwnerLocal: ProvidableCompositionLocal<ViewModelStoreOwner?> =
        compositionLocalOf { null }

    @OptIn(InternalComposeApi::class)
    fun currentOwner(compose: Composer): ViewModelStoreOwner? {
        compose.startReplaceableGroup(-584162872)
        // The local defaults to null, so the view-tree lookup through LocalView is the fallback,
        // and it may also return null.
        val owner = compose.consume(viewModelStoreOwnerLocal)
            ?: compose.consume(LocalView).findViewTreeViewModelStoreOwner()
        compose.endReplaceableGroup()
        return owner
    }
}
