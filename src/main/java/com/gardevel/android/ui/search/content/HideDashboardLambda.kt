/*
 * Hides the fragment's dashboard by calling showDashboard with false.
 */
package com.gardevel.android.ui.search.content

import kotlin.jvm.functions.Function0

internal class HideDashboardLambda(private val fragment: SearchFragment) : Function0<Unit> {

  override operator fun invoke() {
    fragment.showDashboard(false)
  }
}
