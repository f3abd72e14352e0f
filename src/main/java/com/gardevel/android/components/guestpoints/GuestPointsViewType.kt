/*
 * Lists the five categories that a guest points entry's type can take.
 */
package com.gardevel.android.components.guestpoints

enum class GuestPointsViewType {
    ACCOUNT,
    HOME,
    VERIFICATION,
    MEMBERSHIP,
    REFER
}
