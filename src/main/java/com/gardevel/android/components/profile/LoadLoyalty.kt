/*
 * Passes the id straight to the repository's loyalty lookup, whose result may be null.
 */
package com.gardevel.android.components.profile

import app.user.UserLoyalty

suspend fun ProfileViewModel.loadLoyalty(id: Int): UserLoyalty? {
    return userRepository.getUserLoyalty(id)
}
