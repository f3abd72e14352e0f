/*
 * Holds promo-code entry state, starting with an empty code, no discount and type OTHER.
 */
package com.gardevel.android.components.payment

data class PromoCodeUiState(
    val promoCode: String = "",
    val discount: Float = 0f,
    val newPrice: Float? = null,
    val isLoading: Boolean = false,
    val isValid: Boolean = true,
    val type: PromoCodeType = PromoCodeType.OTHER
) {
    /**
     * A blank code reads as invalid even while isValid is true.
     */
    val isPromoCodeValid: Boolean
        get() = promoCode.isNotBlank() && isValid
}
