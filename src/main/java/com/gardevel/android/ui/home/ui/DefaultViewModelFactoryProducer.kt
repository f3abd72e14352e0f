/*
 * Returns the activity's default ViewModelProvider factory, reading it again each time it is
 * invoked.
 */
package com.gardevel.android.ui.home.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultViewModelFactoryProducer(private val activity: ComponentActivity) :
	() -> ViewModelProvider.Factory {
	override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
