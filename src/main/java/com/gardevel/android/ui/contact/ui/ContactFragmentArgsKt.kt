/*
 * Null-safe completion checks: a null receiver yields false; dates need both ends, guests need
 * adults, and the type needs exchangeType.
 */
@file:JvmName("ContactFragmentArgsKt")

package com.gardevel.android.ui.contact.ui

fun ContactFragmentArgs?.hasCompletedDates() = this?.run {
    exchangeStartDate != null && exchangeEndDate != null
} ?: false

fun ContactFragmentArgs?.hasCompletedGuests() = this?.run {
    adults != null
} ?: false

fun ContactFragmentArgs?.hasCompletedExchangeType() = this?.run {
    exchangeType != null
} ?: false
