/*
 * Writes each new neighborhood string into the Compose state it wraps, with no trimming or checks.
 */
package com.gardevel.android.components.homeCreation

import androidx.compose.runtime.MutableState

class NeighborhoodChangedLambda(private val neighborhoodState: MutableState<String>) : (String) -> Unit {
    override fun invoke(newValue: String) {
        neighborhoodState.value = newValue
    }
}
