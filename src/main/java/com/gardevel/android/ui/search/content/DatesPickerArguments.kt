/*
 * Fills a Bundle with the arrival and departure dates of an optional search period.
 */
package com.gardevel.android.ui.search.content

import android.os.Bundle

import searchdata.SearchRange

import kotlin.jvm.functions.Function1

internal class DatesPickerArguments(
  private val period: SearchRange?
) : Function1<Bundle, Unit> {

  override fun invoke(bundle: Bundle) {
    // Each key is written only when its date is non-null, so a null period leaves the bundle
    // untouched.
    period?.arrivalDate?.let { bundle.putSerializable("arrival_date", it) }
    period?.departureDate?.let { bundle.putSerializable("departure_date", it) }
  }
}
