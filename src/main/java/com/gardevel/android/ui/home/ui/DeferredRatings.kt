/*
 * Hands the possibly null home straight to the view model's ratings fetch.
 */
package com.gardevel.android.ui.home.ui

import gf.Rating

import app.home2.Home

suspend fun deferredRatings(model: HomeViewModel, lightHomeResponse: Home?): List<Rating> {
    return model.fetchHomeRatings(lightHomeResponse)
}
