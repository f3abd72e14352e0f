/*
 * Fetches one home through the view model's repository and returns its Result unchanged.
 */
package com.gardevel.android.ui.home.ui

import com.gardevel.core.data.errors.models.StandardError

import app.result.Result

import app.home2.Home

suspend fun deferredHome(model: HomeViewModel, homeId: Int?): Result<Home, StandardError> {
    // A null homeId throws NullPointerException before the repository is called.
    return model.homeRepository.fetchHome(homeId!!)
}
