/*
 * Models each search filter as one closed hierarchy. Filters that carry a number, flag or enum are
 * data classes, and filters with no state are data objects.
 */
package com.gardevel.android.components.searchFilters

import com.gardevel.android.components.searchFilterModel.SearchFilterAmenitiesEnum

/**
 * Because the class is sealed, when expressions such as getFilterName can cover every subclass
 * without an else branch.
 */
sealed class SearchFilter {
    data class Bedrooms(val value: Int) : SearchFilter()

    data class Bathrooms(val value: Int) : SearchFilter()

    data class HomeType(val value: SearchFilterPropertyType) : SearchFilter()

    data class TypeOfPlace(val isPrivateRoom: Boolean) : SearchFilter()

    data class ResidenceType(val isPrimary: Boolean) : SearchFilter()

    data class MinGP(val min: Int) : SearchFilter()

    data class MaxGP(val max: Int) : SearchFilter()

    data class AdditionalFilter(val value: SearchFilterAdditional) : SearchFilter()
    data class Amenity(val value: SearchFilterAmenitiesEnum) : SearchFilter()


    data class ExchangeType(val type: SearchFilterDataAll.SearchFilterExchangeType) : SearchFilter()



    data object CollectionOnly : SearchFilter()
    data object ReverseSearch : SearchFilter()
    data object EcoHomes : SearchFilter()

}
