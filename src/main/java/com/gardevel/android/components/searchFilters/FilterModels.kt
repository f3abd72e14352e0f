/*
 * Turns any SearchFilter into a user-facing label by looking up Android string and plural
 * resources through the given Context on every call. Count filters use plurals, bound filters
 * format their number into the string, and enum-backed filters either branch on the enum value or
 * read a resource id stored on the value.
 */
package com.gardevel.android.components.searchFilters

import android.content.Context
import com.gardevel.android.R as AppResources

fun SearchFilter.getFilterName(context: Context): String {
    // This when is an expression with no else branch, so a new SearchFilter subclass will not
    // compile until it gets a label here. Bedrooms and Bathrooms pass value twice: once to choose
    // the plural form and once as the format argument.
    return when (this) {
        is SearchFilter.Bathrooms -> context.resources.getQuantityString(AppResources.plurals.home_nb_bathrooms, this.value, this.value)
        is SearchFilter.Bedrooms -> context.resources.getQuantityString(AppResources.plurals.home_nb_bedrooms, this.value, this.value)
        SearchFilter.CollectionOnly -> context.getString(AppResources.string.filter_collection_only)
        SearchFilter.EcoHomes -> context.getString(AppResources.string.search_filter_eco_friendly_message)
        is SearchFilter.ExchangeType -> context.getString(this.type.title)
        is SearchFilter.HomeType -> when (this.value) {
            SearchFilterPropertyType.HOUSE -> context.getString(AppResources.string.home_type_house)
            SearchFilterPropertyType.APARTMENT -> context.getString(AppResources.string.home_type_apartment)
        }
        is SearchFilter.MaxGP -> context.getString(AppResources.string.search_no_results_filter_gp_max, this.max)
        is SearchFilter.MinGP -> context.getString(AppResources.string.search_no_results_filter_gp_min, this.min)
        is SearchFilter.ResidenceType -> if (this.isPrimary) context.getString(AppResources.string.residence_type_primary)
        else context.getString(AppResources.string.residence_type_secondary)

        SearchFilter.ReverseSearch -> context.getString(AppResources.string.reverse_search)
        is SearchFilter.TypeOfPlace -> if (this.isPrivateRoom) context.getString(AppResources.string.new_home_type_private_room)
        else context.getString(AppResources.string.new_home_type_whole_unit)

        is SearchFilter.AdditionalFilter -> when (this.value) {
            // This nested when must name every SearchFilterAdditional entry, so a new entry there
            // also needs a label here.
            SearchFilterAdditional.MIN_RESPONSE_RATE -> context.getString(AppResources.string.filter_response_rate)
            SearchFilterAdditional.HOME_VERIFIED -> context.getString(AppResources.string.filter_verified_only)
            SearchFilterAdditional.NO_PUT_UP_BED -> context.getString(AppResources.string.search_no_bed_up)
        }

        is SearchFilter.Amenity -> context.getString(this.value.displayName)
    }
}
