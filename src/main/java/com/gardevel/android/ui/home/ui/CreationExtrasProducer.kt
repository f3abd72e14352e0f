/*
 * Supplies CreationExtras for ViewModel creation. It uses the optional producer's result and falls
 * back to the activity's defaults when the producer is absent or returns null.
 */
package com.gardevel.android.ui.home.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
}
