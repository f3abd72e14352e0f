/*
 * Passes homeId, possibly null, straight to the view model's availabilities fetch.
 */
package com.gardevel.android.ui.home.ui

import app.home2.Availabilities

suspend fun deferredHomeAvailabilities(model: HomeViewModel, homeId: Int?): Availabilities {
    return model.fetchHomeAvailabilities(homeId)
}
