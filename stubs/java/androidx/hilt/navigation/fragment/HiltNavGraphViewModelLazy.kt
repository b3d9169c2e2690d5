// Stand-in for hiltNavGraphViewModels of androidx.hilt:hilt-navigation-fragment, which the
// registries reached here do not serve (androidx.hilt:hilt-navigation, which they do, supplies
// HiltViewModelFactory). A view model scoped to the navigation graph navGraphId, built by Hilt.
package androidx.hilt.navigation.fragment

import androidx.annotation.IdRes
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController

@MainThread
inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(@IdRes navGraphId: Int): Lazy<VM> {
  val backStackEntry by lazy { findNavController().getBackStackEntry(navGraphId) }
  return createViewModelLazy(
    VM::class,
    { backStackEntry.viewModelStore },
    { backStackEntry.defaultViewModelCreationExtras },
    { HiltViewModelFactory(requireActivity(), backStackEntry) }
  )
}
