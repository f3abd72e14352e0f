/*
 * Read-only shortcuts over a LiveData holding a Resource of ExchangeHomesState. Each one reads the
 * state only when the current value is a Resource.Success. Otherwise it falls back to a default,
 * so callers never have to unwrap the Resource themselves.
 */
@file:JvmName("ExchangeHomesStateKt")

package com.gardevel.android.ui.exchange.homes.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.gardevel.android.ui.global.state.Resource
import app.home2.Home

fun LiveData<Resource<ExchangeHomesState>>.interlocutorHomes(): List<Home>? {
    return (value as? Resource.Success)?.data?.interlocutorHomes
}

fun LiveData<Resource<ExchangeHomesState>>.currentUserHomes(): List<Home>? {
    return (value as? Resource.Success)?.data?.currentUserHomes
}

fun LiveData<Resource<ExchangeHomesState>>.exchangeSelectedHomes(): List<Int> {
    // Gives an empty list rather than null when no Success value is present.
    return (value as? Resource.Success)?.data?.exchangeSelectedHomes ?: listOf()
}

fun MutableLiveData<Resource<ExchangeHomesState>>.isNotInitialized(): Boolean {
    // Reports true when there is no Success value, when its data is null, or when both home lists
    // are still null.
    return (value as? Resource.Success)?.data?.isNotInitialized ?: true
}
