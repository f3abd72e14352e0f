/*
 * Delegates to fetchHomes and returns the user's homes as a non-null list.
 */
package com.gardevel.android.components.profile

import app.home2.Home

suspend fun ProfileViewModel.loadUserHomes(userId: String): List<Home> {
    return fetchHomes(userId)
}
