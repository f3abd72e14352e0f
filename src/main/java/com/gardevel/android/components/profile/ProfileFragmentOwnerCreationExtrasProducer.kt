/*
 * Produces the CreationExtras handed to a view model factory. The owner is read only through its
 * Lazy, so nothing is resolved until invoke runs, and only then when no extrasProducer was given.
 */
package com.gardevel.android.components.profile

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies creation extras for view model creation.
 */
class ProfileFragmentOwnerCreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras>?,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A given extrasProducer always wins; only without one is the owner consulted, and an
        // owner lacking default extras gives CreationExtras.Empty.
        return extrasProducer?.invoke() ?: run {
            // Resolves the owner on first read; later calls get the same owner.
            val owner = owner.value
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
