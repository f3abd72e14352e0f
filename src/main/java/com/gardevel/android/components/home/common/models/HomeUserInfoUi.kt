/*
 * Display fields for a home's user; omitted ones default, e.g. id -1, ratings null, responseRate
 * 100.
 */
package com.gardevel.android.components.home.common.models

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
