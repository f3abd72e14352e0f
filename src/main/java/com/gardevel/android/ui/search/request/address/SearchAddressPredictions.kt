package com.gardevel.android.ui.search.request.address

import model.Home2
import place.PlacePrediction

/**
 * home is null when no home accompanies the place predictions.
 */
data class SearchAddressPredictions(val places: List<PlacePrediction>, val home: Home2?)
