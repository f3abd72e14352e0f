/*
 * Supplies the ViewModelStore that holds the view model; because the owner comes from a Lazy,
 * every call returns the store of that one owner.
 */
package com.gardevel.android.components.profile

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view model store from the lazily resolved owner.
 */
class ProfileFragmentOwnerViewModelStoreProducer(private val owner: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Reading owner.value resolves the lazy owner on first use.
        return owner.value.viewModelStore
    }
}
