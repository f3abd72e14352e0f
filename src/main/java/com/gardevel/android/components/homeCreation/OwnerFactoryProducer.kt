/*
 * Chooses the ViewModelProvider.Factory for a lazily supplied owner. It uses the owner's own
 * default factory when the owner offers one, and otherwise the fragment's default factory.
 */
package com.gardevel.android.components.homeCreation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class OwnerFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        val viewModelStoreOwner: ViewModelStoreOwner = ownerDelegate.value
        // Owners that implement only ViewModelStoreOwner without
        // HasDefaultViewModelProviderFactory go straight to the fragment fallback below.
        val hasDefaultViewModelProviderFactory = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner else null
        if (hasDefaultViewModelProviderFactory != null) {
            // The nullable declaration means a null default from the owner also falls through to
            // the fragment's factory instead of being returned.
            val defaultViewModelProviderFactory: ViewModelProvider.Factory? = hasDefaultViewModelProviderFactory.defaultViewModelProviderFactory
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory
            }
        }
        // Fall back to the fragment's own default factory
        return fragment.defaultViewModelProviderFactory
    }
}
