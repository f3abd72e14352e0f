/*
 * UI model for a user's profile summary; the defaults stand for a user not yet loaded.
 */
package com.gardevel.android.components.home.models

data class HomeUserInfoUi(
    val id: Int = -1,
    val firstname: String = "",
    val profileImage: String = "",
    val loyalty: Int = 0,
    val ratings: Float? = null,
    val exchanges: Int = 0,
    val responseRate: Int = 100,
    val isAmbassador: Boolean = false
)
