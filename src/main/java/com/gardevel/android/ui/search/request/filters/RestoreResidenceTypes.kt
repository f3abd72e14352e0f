/*
 * Restores the residence-type selection from a saved home filter's flag and emits it to the view
 * model.
 */
package com.gardevel.android.ui.search.request.filters

import com.gardevel.android.components.residence.residenceTypeList
import app.search.HomeSearchFilter

suspend fun restoreResidenceTypes(
    home: HomeSearchFilter?,
    model: SearchFiltersViewModel
) {

    val residenceTypeFlag = home?.residenceTypeFlag
    // Here true maps to the first entry and false to the last, the reverse of the place-type flag.
    val residenceTypes = when {
        residenceTypeFlag == true -> listOf(residenceTypeList.first())
        residenceTypeFlag == false -> listOf(residenceTypeList.last())
        else -> listOf()
    }

    model._selectedResidenceTypeList.emit(residenceTypes)

}
