/*
 * Supplies the activity's default view model factory on demand, reading it at each invoke rather
 * than at construction.
 */
package com.gardevel.android.ui.profile.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultFactoryProvider(
  private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

  override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
