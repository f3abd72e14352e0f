/*
 * Closed family of filter row models. The residence and exchange-type entries are immutable, while
 * the general and amenity entries carry a mutable isSelected flag that is changed in place.
 */
package com.gardevel.android.components.searchFilterModel

sealed class SearchFilterDataAll {

    data class SearchFilterResidence(
        val id: Int,
        val title: Int
    ) : SearchFilterDataAll()

    data class SearchFilterExchangeType(
        val slug: String,
        val title: Int,
        val message: Int,
        val color: Int
    ) : SearchFilterDataAll()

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
             * This placeholder sets id, title and message to -1, leaves slug and icon null, and is
             * not selected.
             */
            fun empty() = SearchFilterData(
                id = -1,
                title = -1,
                message = -1
            )
        }
    }

    /**
     * Unlike SearchFilterData, slug defaults to an empty string rather than null, and the mutable
     * type can be reassigned after creation.
     */
    data class SearchFilterAmenities(
        val id: Int,
        val slug: String = "",
        val icon: Int? = null,
        val title: Int,
        var isSelected: Boolean = false,
        var type: AmenitiesType = AmenitiesType.Practical
    ) : SearchFilterDataAll()

}
