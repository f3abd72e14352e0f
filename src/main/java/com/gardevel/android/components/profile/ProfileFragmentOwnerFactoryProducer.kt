/*
 * Produces the factory used to build the view model; the owner is resolved from its Lazy only when
 * invoke runs, so constructing this object resolves nothing.
 */
package com.gardevel.android.components.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view model factory, preferring the owner's default factory.
 */
class ProfileFragmentOwnerFactoryProducer(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // First use of the Lazy resolves the owner; later invocations reuse the same one.
        val owner = owner.value
        // When the owner has no default factory, the Fragment's own default factory is used
        // instead.
        return (if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            null
        }) ?: fragment.defaultViewModelProviderFactory
    }
}
