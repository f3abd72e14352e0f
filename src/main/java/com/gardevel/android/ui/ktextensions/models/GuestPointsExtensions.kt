/*
 * Supplies defaults for GuestPoints bounds: a null or zero from yields 0, and a null or zero to
 * yields 250.
 */
package com.gardevel.android.ui.ktextensions.models

import app.search.GuestPoints

fun GuestPoints.getFrom(): Int? {
    return if (this.from != null && this.from != 0) this.from else 0
}

fun GuestPoints.getTo(): Int? {
    return if (this.to != null && this.to != 0) this.to else 250
}
