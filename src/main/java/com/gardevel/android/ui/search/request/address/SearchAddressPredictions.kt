package com.gardevel.android.ui.search.request.address

import app.home2.Home2
import places.PlacePrediction

/**
 * home is null when no home accompanies the place predictions.
 */
data class SearchAddressPredictions(val places: List<PlacePrediction>, val home: Home2?)
