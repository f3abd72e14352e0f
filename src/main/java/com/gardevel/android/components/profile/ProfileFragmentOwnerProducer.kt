/*
 * Wraps another owner producer and calls it afresh on every invoke, so nothing is cached here.
 */
package com.gardevel.android.components.profile

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Defers to ownerProducer on each call, returning what it gives.
 */
class ProfileFragmentOwnerProducer(private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
    override fun invoke() = ownerProducer.invoke()
}
