package com.gardevel.android.ui.exchangestimeline.exchangedetails

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Returns the activity's ViewModelStore, reading the property each time it is invoked.
 */
class ViewModelStoreProducer(private val thisViewModels: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = thisViewModels.viewModelStore
}
