/*
 * Reduces a HomeType to a Boolean: the held flag becomes true only for APARTMENT and false for any
 * other type.
 */
package com.gardevel.android.components.home.edit.components

import androidx.compose.runtime.MutableState
import listing.model.HomeType

private class HomeTypeApartmentLambda(
    private val isApartmentSelected: MutableState<Boolean>
) : (HomeType) -> Unit {
    override fun invoke(homeType: HomeType) {
        isApartmentSelected.value = homeType == HomeType.APARTMENT
    }
}
