/*
 * Resolves CreationExtras for a ViewModel owned by a lazily supplied ViewModelStoreOwner. The
 * caller's producer wins when it yields extras; otherwise the owner's defaults are used.
 */
package com.gardevel.android.components.homeCreation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class OwnerCreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val function0 = extrasProducer
        val creationExtras = function0?.invoke()
        // Reading ownerDelegate.value here triggers the owner lookup if nothing has read the Lazy
        // yet, so a non-null producer result never resolves the owner at all.
        if (creationExtras == null) {
            val viewModelStoreOwner: ViewModelStoreOwner = ownerDelegate.value
            val hasDefaultViewModelProviderFactory = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner else null
            // Owners without default extras get the empty set
            return if (hasDefaultViewModelProviderFactory != null) hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras else CreationExtras.Empty
        }
        return creationExtras
    }
}
