/*
 * Runs a location prediction search and, for numeric input, a home lookup by id concurrently in
 * the caller's scope, then returns both: the locations and the first matching home or null.
 */
package com.gardevel.android.components.search

import app.home2.HomeResponse
import app.location.Location
import app.location2.LocationRepository
import app.result.Result
import com.gardevel.android.ui.ktextensions.isNumber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class PredictionResults(private val viewModel: SearchViewModel, private val input: String) {
    suspend operator fun invoke(scope: CoroutineScope): Pair<List<Location>, HomeResponse?> {
        // Both asyncs start before either is awaited, so the two requests overlap.
        val predictionsDeferred = scope.async {
            viewModel.locationRepository.searchLocations(
                input,
                LocationRepository.LocationLevel.POLYGON
            )
        }
        // A numeric input may also be a home id
        val homeByIdDeferred = scope.async {
            if (input.trim().isNumber) {
                val id = input.trim().toInt()
                val result = viewModel.homeRepository.fetchHomes(resultSize = 5, id = id)
                // A failed fetch or a successful but empty list gives null.
                return@async (result as? Result.Success)?.data?.firstOrNull()
            }
            null
        }
        // A null location list becomes empty; await rethrows a failure from either lookup.
        return Pair(predictionsDeferred.await().orEmpty(), homeByIdDeferred.await())
    }
}
