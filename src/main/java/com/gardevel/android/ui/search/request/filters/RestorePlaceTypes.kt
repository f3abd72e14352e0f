/*
 * Restores the place-type selection from a saved home filter by emitting a one-item or empty list
 * to the view model.
 */
package com.gardevel.android.ui.search.request.filters

import com.gardevel.android.components.placeType.placeTypeList
import app.search.HomeSearchFilter

suspend fun restorePlaceTypes(
    home: HomeSearchFilter?,
    model: SearchFiltersViewModel
) {

    val placeTypeFlag = home?.placeTypeFlag
    // A null flag or a missing filter gives an empty list, which clears the selection.
    val placeTypes = when {
        placeTypeFlag == true -> listOf(placeTypeList.last())
        placeTypeFlag == false -> listOf(placeTypeList.first())
        else -> listOf()
    }

    model._selectedTypeOfPlace.emit(placeTypes)

}
