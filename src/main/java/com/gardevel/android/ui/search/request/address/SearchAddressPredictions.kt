/*
 * Holds place predictions together with a home that may be null.
 */
package com.gardevel.android.ui.search.request.address

import app.home2.HomeResponse
import places.PlacePrediction

data class SearchAddressPredictions(val places: List<PlacePrediction>, val home: HomeResponse?)
