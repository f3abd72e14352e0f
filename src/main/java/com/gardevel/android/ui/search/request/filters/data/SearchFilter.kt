/*
 * Models each search criterion as one case of a sealed hierarchy: cases carrying a value are data
 * classes, and payload-free options are data objects. Because the hierarchy is sealed, a when over
 * SearchFilter can cover every case without an else branch.
 */
package com.gardevel.android.ui.search.request.filters.data

import com.gardevel.android.components.searchFilterModel.SearchFilterAdditional
import com.gardevel.android.components.searchFilterModel.SearchFilterAmenitiesEnum
import com.gardevel.android.components.searchFilterModel.SearchFilterDataAll
import com.gardevel.android.components.searchFilterModel.SearchFilterPropertyType

sealed class SearchFilter {
    // Type of place
    data class TypeOfPlace(val isPrivateRoom: Boolean) : SearchFilter()

    // GP options
    data class MinGP(val min: Int) : SearchFilter()
    /**
     * MinGP and MaxGP are separate cases, so nothing here keeps min at or below max.
     */
    data class MaxGP(val max: Int) : SearchFilter()

    // Bedrooms and Bathrooms
    data class Bedrooms(val value: Int) : SearchFilter()
    data class Bathrooms(val value: Int) : SearchFilter()

    // Property and Amenities
    data class HomeType(val value: SearchFilterPropertyType) : SearchFilter()
    data class Amenity(val value: SearchFilterAmenitiesEnum) : SearchFilter()

    // Exchange Options
    data class ExchangeType(val type: SearchFilterDataAll.SearchFilterExchangeType) : SearchFilter()
    data class ResidenceType(val isPrimary: Boolean) : SearchFilter()

    // Additional Filters (general)
    data class AdditionalFilter(val value: SearchFilterAdditional) : SearchFilter()

    /**
     * A data object has a single instance, and its toString prints just the name.
     */
    data object EcoHomes : SearchFilter()

    data object CollectionOnly : SearchFilter()

    data object ReverseSearch : SearchFilter()
}
