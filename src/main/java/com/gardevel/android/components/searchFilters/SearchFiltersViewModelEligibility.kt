package com.gardevel.android.components.searchFilters

import app.home2.Eligibility
import app.home2.Home
import app.home2.computeEligibility

internal suspend fun SearchFiltersViewModel.collectEligibility(properties: List<Home>)
{
    // True when any property is online (status 5); an empty list gives false.
    val selfHost = properties.any {
        it.homeData.status == 5
    }
    // Emits eligibility first, then the reverse-search flag, so collectors see them in that order.
    _isElligibleCollection.emit(value = computeEligibility(homeResultList = properties) == Eligibility.ELIGIBLE)
    _shouldDisplayReverseSearch.emit(selfHost)
}
