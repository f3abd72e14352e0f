/*
 * Supplies the CreationExtras used when a view model is created, with the given activity as the
 * fallback source.
 */
package com.gardevel.android.ui.exchangestimeline.exchangedetails

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(private val extrasProducer: (() -> CreationExtras?)?, private val thisViewModels: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The activity's defaults are used when extrasProducer is null or when it returns null.
        return extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
    }
}
