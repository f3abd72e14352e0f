/*
 * Sets the count for one bed type by emitting a copy of the current bed-count state with only the
 * matching field replaced. Each BedType subclass maps to exactly one field, while None leaves the
 * state untouched.
 */
package com.gardevel.android.components.homeCreation

internal suspend fun HomeCreationViewModel.updateBedTypeCount1(bedType: BedType, updatedValue: Int) {
    // updatedValue is stored as given, with no bounds check; for example ChildrenBed with 3 sets
    // children to 3 and keeps every other count as it was.
    when (bedType) {
        is BedType.None -> Unit
        is BedType.BigDoubleBed -> _homeCreationBeds.emit(
            _homeCreationBeds.value.copy(bigDoubleBed = updatedValue)
        )

        is BedType.ChildrenBed -> _homeCreationBeds.emit(
            _homeCreationBeds.value.copy(children = updatedValue)
        )

        is BedType.Cribs -> _homeCreationBeds.emit(
            _homeCreationBeds.value.copy(cribs = updatedValue)
        )

        is BedType.DoubleBed -> _homeCreationBeds.emit(
            _homeCreationBeds.value.copy(double = updatedValue)
        )

        is BedType.Single -> _homeCreationBeds.emit(
            _homeCreationBeds.value.copy(single = updatedValue)
        )

        is BedType.BabyPutUpBed -> _homeCreationBeds.emit(
            _homeCreationBeds.value.copy(babyPutUpBed = updatedValue)
        )

        is BedType.ChildrenPutUpBed -> _homeCreationBeds.emit(
            _homeCreationBeds.value.copy(childrenPutUpBed = updatedValue)
        )

        is BedType.DoubleBedPutUpBed -> _homeCreationBeds.emit(
            _homeCreationBeds.value.copy(doublePutUpBed = updatedValue)
        )

        is BedType.SinglePutUpBed -> _homeCreationBeds.emit(
            _homeCreationBeds.value.copy(singlePutUpBed = updatedValue)
        )
    }
}
