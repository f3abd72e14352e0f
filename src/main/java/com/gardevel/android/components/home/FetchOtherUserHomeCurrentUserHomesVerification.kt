package com.gardevel.android.components.home

import com.gardevel.core.data.errors.models.StandardError
import app.home2.HomesVerification

// Null when the request did not succeed.
internal suspend fun fetchOtherUserHomeCurrentUserHomesVerification(viewModel: HomeViewModel) =
    (viewModel.homeRepository.getCurrentUserHomesVerification() as? app.result.Result.Success<HomesVerification>)?.data?.homes
