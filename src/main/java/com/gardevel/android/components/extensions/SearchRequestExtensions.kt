package com.gardevel.android.components.extensions

import android.content.Context
import app.search.SearchRequest
import app.search.getAdultsCount
import app.search.getBabiesCount
import app.search.getChildrenCount
import com.gardevel.android.components.exchangeRequest.guestInformation

/**
 * The guests of a search as one line ("2 adults, 1 baby"); empty when the search sets none.
 */
fun SearchRequest.searchGuestsInfo(context: Context): String =
    guestInformation(
        adults = searchQuery.getAdultsCount(),
        children = searchQuery.getChildrenCount(),
        babies = searchQuery.getBabiesCount(),
        context = context,
    )
