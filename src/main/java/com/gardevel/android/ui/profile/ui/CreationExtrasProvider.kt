/*
 * Supplies view model CreationExtras lazily: the given producer's result when a producer exists,
 * otherwise the activity's default creation extras.
 */
package com.gardevel.android.ui.profile.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
  private val extrasProducer: (() -> CreationExtras)?,
  private val activity: ComponentActivity
) : () -> CreationExtras {

  override fun invoke(): CreationExtras {
    return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
  }
}
