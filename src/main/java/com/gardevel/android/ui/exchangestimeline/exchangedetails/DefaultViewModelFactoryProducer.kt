/*
 * Supplies the activity's default ViewModelProvider.Factory, reading the property on each call
 * rather than at construction.
 */
package com.gardevel.android.ui.exchangestimeline.exchangedetails

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProducer(private val thisViewModels: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke() = thisViewModels.defaultViewModelProviderFactory
}
