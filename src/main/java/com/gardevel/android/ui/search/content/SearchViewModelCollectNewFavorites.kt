/*
 * Routes a single favorites fetch result into the search view model's dashboard state, or into the
 * error log when it failed.
 */
package com.gardevel.android.ui.search.content

import android.util.Log
import com.gardevel.android.ui.search.content.model.postUpdate
import com.gardevel.core.data.errors.models.StandardError
import app.favorites2.FavoriteHomes
import errors.ThrowableUtils
import app.result.Result

private suspend fun SearchViewModel.collectNewFavorites(
    result: Result<FavoriteHomes, StandardError>
) {
    // On failure nothing is posted, so the dashboard state is left as it was and only the error
    // description is logged.
    when (result) {
        is Result.Success -> _dashboardState.postUpdate(
            favoriteHomes = result.value
        )
        is Result.Failure -> Log.e(
            SearchViewModel::class.java.name,
            ThrowableUtils.describe(throwable = result.value)
        )
    }
}
