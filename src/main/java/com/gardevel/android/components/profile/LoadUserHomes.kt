package com.gardevel.android.components.profile

import app.home2.HomeResponse

suspend fun ProfileViewModel.loadUserHomes(userId: String): List<HomeResponse> {
    // Takes the id as a string and returns whatever list fetchHomes gives, possibly empty.
    return fetchHomes(userId)
}
