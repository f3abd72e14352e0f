/*
 * Models a closed set of bed kinds, each holding one integer that the base class exposes as
 * valueType.
 */
package com.gardevel.android.components.homeCreation

sealed class BedType(val valueType: Int) {

    /**
     * Each variant's value defaults to 0 and becomes its valueType. Equality also checks the
     * class, so None(0) and Single(0) differ even though both have valueType 0.
     */
    data class None(val value: Int = 0): BedType(value)
    data class Single(val value: Int = 0): BedType(value)
    data class DoubleBed(val value: Int = 0): BedType(value)
    data class BigDoubleBed(val value: Int = 0): BedType(value)
    data class SinglePutUpBed(val value: Int = 0): BedType(value)
    data class DoubleBedPutUpBed(val value: Int = 0): BedType(value)
    data class BabyPutUpBed(val value: Int = 0): BedType(value)
    data class ChildrenPutUpBed(val value: Int = 0): BedType(value)
    data class Cribs(val value: Int = 0): BedType(value)
    data class ChildrenBed(val value: Int = 0): BedType(value)
}
