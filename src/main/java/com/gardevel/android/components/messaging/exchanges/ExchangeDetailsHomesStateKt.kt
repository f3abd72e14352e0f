/*
 * Lets callers ask a state flow whether its current home data is still empty, by delegating to the
 * data class check.
 */
@file:JvmName("ExchangeDetailsHomesStateKt")

package com.gardevel.android.components.messaging.exchanges

import kotlinx.coroutines.flow.MutableStateFlow

fun MutableStateFlow<ExchangeDetailsHomesState>.isNotInitialized(): Boolean {
    return this.value.let {
        if (it is ExchangeDetailsHomesState) {
            return it.isNotInitialized()
        } else {
            true
        }
    }
}
