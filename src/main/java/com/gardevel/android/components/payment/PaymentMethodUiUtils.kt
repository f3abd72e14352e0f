/*
 * Picks the icon drawable for a payment method: card methods by their brand, Braintree methods
 * always a PayPal icon.
 */
package com.gardevel.android.components.payment

import app.payment.model.PaymentMethod
import com.gardevel.android.R
import com.gardevel.android.ui.utils.payment.creditcard.Brands

/**
 * The when has no else branch, so a new PaymentMethod subtype will not compile here until it gets
 * an icon.
 */
fun PaymentMethod.getDrawableResId(): Int {
    val drawableResId = when (this) {
        is PaymentMethod.CreditCardMethod -> getCardBrandDrawable(
            brands = Brands.fromValue(cardInfo.brand),
        )
        is PaymentMethod.BraintreeMethod -> getBraintreeDrawable()
    }

    return drawableResId
}

private fun getBraintreeDrawable() =
    R.drawable.ic_paypal

fun getCardBrandDrawable(brands: Brands): Int =
    when(brands) {
        Brands.VISA -> R.drawable.ic_card_visa
        Brands.MASTERCARD -> R.drawable.ic_card_mastercard
        Brands.AMERICAN_EXPRESS -> R.drawable.ic_card_american_express
        // Brands without a dedicated icon fall back to a generic card image.
        Brands.UNKNOWN -> R.drawable.ic_card_unknown
    }
