/*
 * Callback contract for taps on a recent search or on a suggested address string.
 */
package com.gardevel.android.ui.search.request.address.widgets.history.listener

import search2.LastSearch

interface SearchAddressHistoryListener {

    fun onLastSearchClick (lastSearch: LastSearch)

    fun onSuggestionClick (address: String)

}
