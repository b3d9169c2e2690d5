/*
 * Creates or fetches ViewModels from a ViewModelStoreOwner's store. createViewModel picks the
 * provider factory and reads the model by class or by key; the two Composer-taking wrappers supply
 * creation extras and bracket the call in a replaceable group, starting it before the lookup and
 * ending it after the model is returned.
 */
package app.viewmodel

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.runtime.Composer

internal object ViewModelUtils {
    fun <VM : ViewModel> createViewModel(
        owner: ViewModelStoreOwner,
        modelClass: Class<VM>,
        key: String?,
        factory: ViewModelProvider.Factory?,
        extras: CreationExtras,
    ): VM {
        val provider = when {
            factory != null -> ViewModelProvider(owner.viewModelStore, factory, extras)
            owner is HasDefaultViewModelProviderFactory ->
                ViewModelProvider(
                    owner.viewModelStore,
                    owner.defaultViewModelProviderFactory,
                    extras,
                )

            else -> ViewModelProvider(owner)
        }
        // With a key the model is stored under that key, so two keys give two instances of one
        // class; without one, the provider's default key for the class is used.
        return if (key != null) provider[key, modelClass] else provider[modelClass]
    }

    fun <VM : ViewModel> createViewModelWithFactory(
        modelClass: Class<VM>,
        owner: ViewModelStoreOwner,
        factory: ViewModelProvider.Factory?,
        composer: Composer,
    ): VM {
        return run {
            composer.startReplaceableGroup(1324836815)
            (if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }).let {
                // Passes a null key, so the class-based default key applies, and the given
                // factory, which may be null.
                createViewModel(
                    owner,
                    modelClass,
                    null,
                    factory,
                    it,
                )
            }.also {
                composer.endReplaceableGroup()
            }
        }
    }

    fun <VM : ViewModel> createViewModelWithExtras(
        modelClass: Class<VM>,
        owner: ViewModelStoreOwner,
        extras: CreationExtras,
        composer: Composer,
    ): VM {
        // This wrapper passes a null factory, so createViewModel falls back to the owner's default
        // factory when it has one.
        composer.startReplaceableGroup(-1439476281)
        val model = createViewModel<VM>(
            owner,
            modelClass,
            null,
            null,
            extras,
        )
        composer.endReplaceableGroup()
        return model
    }
}
