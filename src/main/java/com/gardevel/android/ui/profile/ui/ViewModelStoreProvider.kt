/*
 * Supplies the activity's ViewModelStore, read each time it is invoked.
 */
package com.gardevel.android.ui.profile.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(
  private val activity: ComponentActivity
) : () -> ViewModelStore {

  override fun invoke(): ViewModelStore = activity.viewModelStore
}
