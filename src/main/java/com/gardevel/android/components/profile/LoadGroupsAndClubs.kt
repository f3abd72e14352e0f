package com.gardevel.android.components.profile

import app.favorites.model.Group2

suspend fun ProfileViewModel.loadGroupsAndClubs(userId: String): Pair<List<Group2>, List<Group2>> {
    // The pair is returned exactly as fetchGroupsAndClubs builds it, with no reordering.
    return fetchGroupsAndClubs(userId)
}
