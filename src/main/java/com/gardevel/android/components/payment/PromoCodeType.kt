/*
 * Lists the kinds of promo code a promo state can carry.
 */
package com.gardevel.android.components.payment

enum class PromoCodeType {
    GUESTPOINT,
    MONETARY,
    OTHER
}
