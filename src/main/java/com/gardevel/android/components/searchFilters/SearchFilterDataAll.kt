/*
 * Models search filter options as a sealed hierarchy of four data classes, so a `when` over them
 * can cover every case. The mutable isSelected and type fields change in place, and being
 * constructor properties they also take part in equals and hashCode.
 */
package com.gardevel.android.components.searchFilters

sealed class SearchFilterDataAll() {

    data class SearchFilterData(
        val id: Int? = null,
        val slug: String? = null,
        val icon: Int? = null,
        val title: Int,
        val message: Int? = null,
        var isSelected: Boolean = false
    ) : SearchFilterDataAll() {

        companion object {
            /**
             * Sets id, title and message to -1, leaves slug and icon null, and clears isSelected.
             */
            fun empty() = SearchFilterData(-1, null, null, -1, -1, false)
        }
    }

    data class SearchFilterExchangeType(
        val slug: String,
        val title: Int,
        val message: Int,
        val color: Int
    ) : SearchFilterDataAll()

    data class SearchFilterAmenities(
        val id: Int,
        val slug: String = "",
        val icon: Int? = null,
        val title: Int,
        var isSelected: Boolean = false,
        var type: AmenitiesType = AmenitiesType.Practical
    ) : SearchFilterDataAll()


    data class SearchFilterResidence(
        val id: Int,
        val title: Int
    ) : SearchFilterDataAll()

}
