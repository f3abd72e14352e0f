// Stand-in for androidx.hilt:hilt-navigation-fragment, which no registry here serves: the ViewModel
// of the nav graph's back stack entry, made by Hilt's factory.
package androidx.hilt.navigation.fragment

import androidx.annotation.IdRes
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

@MainThread
inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(@IdRes navGraphId: Int): Lazy<VM> {
    val backStackEntry by lazy { findNavController().getBackStackEntry(navGraphId) }
    val storeProducer: () -> ViewModelStore = { backStackEntry.viewModelStore }
    return createViewModelLazy(
        VM::class,
        storeProducer,
        extrasProducer = { backStackEntry.defaultViewModelCreationExtras },
        factoryProducer = {
            HiltViewModelFactory.createInternal(requireActivity(), backStackEntry.defaultViewModelProviderFactory)
        }
    )
}
