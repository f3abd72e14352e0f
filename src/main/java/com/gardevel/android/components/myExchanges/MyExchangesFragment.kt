package com.gardevel.android.components.myExchanges

/**
 * Request code for the rating flow; results carrying a different code belong to other requests.
 */
const val REQUEST_RATING = 0
