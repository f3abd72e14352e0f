package com.gardevel.android.components.search

import app.home2.Home
import app.result.Result
import app.user.UserResponse
import com.gardevel.core.data.errors.models.StandardError

/**
 * Refreshes the photo blocker from the loaded homes; does nothing unless both the user and the
 * homes results are successful.
 */
class PhotoBlockerRefresher(private val viewModel: SearchViewModel) {
    suspend operator fun invoke(user: Result<UserResponse, StandardError>, homes: Result<List<Home>, StandardError>) {
        // Only refresh once both the user and the homes are loaded successfully
        if (user is Result.Success && homes is Result.Success) {
            viewModel.refreshPhotoBlocker(homes.data)
        }
    }
}
