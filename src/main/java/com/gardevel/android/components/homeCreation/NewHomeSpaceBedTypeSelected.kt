package com.gardevel.android.components.homeCreation

/**
 * No-op callback for a bed type being selected or deselected.
 */
internal val noOpBedTypeSelected = object : Function2<Boolean, BedType, Unit> {
    // Ignores both the selection flag and the bed type.
    override fun invoke(selected: Boolean, bedType: BedType) {
    }
}
