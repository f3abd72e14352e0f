/*
 * Bed checkbox callback that reads the current bed selection and asks its update method to apply
 * the selected flag for the given bed type.
 */
package com.gardevel.android.components.home.edit.components

import androidx.compose.runtime.MutableState
import com.gardevel.android.components.homeCreation.BedType
import com.gardevel.android.components.homeCreation.HomeCreationBeds
import kotlin.jvm.functions.Function2

internal class HomeBedsSelectionHandler(
    private val bedsSelected: MutableState<HomeCreationBeds>,
) : Function2<Boolean, BedType, Unit> {
    override fun invoke(selected: Boolean, bedType: BedType) {
        val currentBedsSelected = bedsSelected.value
        // The value returned by update is reassigned so that Compose readers of bedsSelected
        // observe the change.
        bedsSelected.value = currentBedsSelected.update(selected, bedType)
    }
}
