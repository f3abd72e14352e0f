/*
 * Delegates to fetchGroupsAndClubs and returns its pair of group lists for the user unchanged.
 */
package com.gardevel.android.components.profile

import app.favorites.model.Group

suspend fun ProfileViewModel.loadGroupsAndClubs(userId: String): Pair<List<Group>, List<Group>> {
    return fetchGroupsAndClubs(userId)
}
