/*
 * Restores the property-type selection from a saved home filter by matching its slug and emitting
 * the result to the view model.
 */
package com.gardevel.android.ui.search.request.filters

import com.gardevel.android.components.propertyType.propertyTypeList
import com.gardevel.android.components.searchFilterModel.SearchFilterPropertyType
import app.search.HomeSearchFilter

suspend fun restorePropertyTypes(
    home: HomeSearchFilter?,
    model: SearchFiltersViewModel
) {
    val propertyType = home?.propertyType
    // The HOUSE slug selects the first entry and the APARTMENT slug the last; any other slug or
    // null gives an empty list.
    val propTypes = when  {
        propertyType == SearchFilterPropertyType.HOUSE.slug -> listOf(propertyTypeList.first())
        propertyType == SearchFilterPropertyType.APARTMENT.slug -> listOf(propertyTypeList.last())
        else -> listOf()
    }

    model._selectedPropertyTypeList.emit(propTypes)

}
