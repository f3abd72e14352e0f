/*
 * Returns true only when computeEligibility, run over the current user's homes fetched from the
 * repository, yields ELIGIBLE.
 */
package com.gardevel.android.components.home

import app.home2.Eligibility
import app.home2.computeEligibility

internal suspend fun fetchCurrentUserHomeDeferredIsCurrentUserCollectionOrEligible(
    viewModel: HomeViewModel
) =
    computeEligibility(
        homeResultList = viewModel.homeRepository.fetchCurrentUserHomes()
    ) == Eligibility.ELIGIBLE
