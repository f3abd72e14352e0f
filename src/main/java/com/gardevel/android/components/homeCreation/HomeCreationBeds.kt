/*
 * Holds the bed counts for a home being created as an immutable value. Each update returns a copy
 * with one count changed by one, chosen by matching the BedType. The properties map is built from
 * the constructor values for each instance, so every copy gets its own map, and both the emptiness
 * check and the formatted summary read from it.
 */
package com.gardevel.android.components.homeCreation

import android.content.Context
import com.gardevel.android.components.home.common.models.HomeBedUi

data class HomeCreationBeds(
    val single: Int = 0,
    val double: Int = 0,
    val bigDoubleBed: Int = 0,
    val children: Int = 0,
    val cribs: Int = 0,
    val singlePutUpBed: Int = 0,
    val doublePutUpBed: Int = 0,
    val childrenPutUpBed: Int = 0,
    val babyPutUpBed: Int = 0
) {
    /**
     * True only when all nine counts equal zero; a negative count also makes this false.
     */
    fun isEmpty() = properties.values.all { it == 0 }

    fun toFormattedString(context: Context): String {
        // Only positive counts are shown, in the map's insertion order.
        val nonZeroEntries = properties.filterValues { it > 0 }.keys

        // Each count is passed twice: first to choose the plural form, then as the format
        // argument.
        return nonZeroEntries.joinToString(", ") { bedType ->
            context.resources.getQuantityString(
                bedType.textResId,
                properties.getOrDefault(bedType, 0),
                properties.getOrDefault(bedType, 0)
            )
        }
    }

    fun update(increase: Boolean, bedType: BedType): HomeCreationBeds {
        // None returns an unchanged copy; every other branch changes exactly one field.
        return when (bedType) {
            is BedType.None ->
                copy()

            is BedType.Single ->
                copy(single = updateSingleValue(single, increase))

            is BedType.DoubleBed ->
                copy(double = updateSingleValue(double, increase))

            is BedType.BigDoubleBed -> {
                copy(bigDoubleBed = updateSingleValue(bigDoubleBed, increase))
            }

            is BedType.ChildrenBed -> {
                copy(children = updateSingleValue(children, increase))
            }

            is BedType.Cribs -> {
                copy(cribs = updateSingleValue(cribs, increase))
            }

            is BedType.SinglePutUpBed -> {
                copy(singlePutUpBed = updateSingleValue(singlePutUpBed, increase))
            }

            is BedType.DoubleBedPutUpBed -> {
                copy(doublePutUpBed = updateSingleValue(doublePutUpBed, increase))
            }

            is BedType.ChildrenPutUpBed -> {
                copy(childrenPutUpBed = updateSingleValue(childrenPutUpBed, increase))
            }

            is BedType.BabyPutUpBed -> {
                copy(babyPutUpBed = updateSingleValue(babyPutUpBed, increase))
            }
        }
    }

    /**
     * There is no lower bound here: a value of 0 with update false gives -1.
     */
    private fun updateSingleValue(inputValue: Int, update: Boolean): Int {
        return if (update) inputValue + 1
        else inputValue - 1
    }

    // Bed counts keyed by their UI type, in display order
    val properties: Map<HomeBedUi, Int> = mapOf(
        HomeBedUi.SINGLE to single,
        HomeBedUi.DOUBLE to double,
        HomeBedUi.BIG_DOUBLE to bigDoubleBed,
        HomeBedUi.CHILDREN to children,
        HomeBedUi.CRIBS to cribs,
        HomeBedUi.SINGLE_PUT_UP to singlePutUpBed,
        HomeBedUi.DOUBLE_PUT_UP to doublePutUpBed,
        HomeBedUi.CHILDREN_PUT_UP to childrenPutUpBed,
        HomeBedUi.BABY_PUT_UP to babyPutUpBed
    )
}
