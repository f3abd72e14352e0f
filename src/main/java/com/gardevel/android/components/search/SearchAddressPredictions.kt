package com.gardevel.android.components.search

import app.location.Location

/**
 * The places suggested for the text typed on the destination screen; a single entry carrying only
 * a homeId when the text matched a home id.
 */
data class SearchAddressPredictions(val locations: List<Location>)
