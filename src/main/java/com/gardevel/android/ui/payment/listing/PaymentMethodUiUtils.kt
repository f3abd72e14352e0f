/*
 * Picks the drawable resource shown as a payment method's icon. Braintree methods always get the
 * PayPal icon, and credit cards get a per-brand card icon derived from their brand value.
 */
package com.gardevel.android.ui.payment.listing

import app.payment.model.PaymentMethod
import com.gardevel.android.R
import com.gardevel.android.ui.utils.payment.creditcard.Brands

private fun getBraintreeDrawable() = R.drawable.ic_paypal

/**
 * The when has no else branch, so each Brands constant must be listed here.
 */
private fun getBrandDrawable(brand: Brands) = when (brand) {
    Brands.VISA -> R.drawable.ic_card_visa
    Brands.MASTERCARD -> R.drawable.ic_card_mastercard
    Brands.AMERICAN_EXPRESS -> R.drawable.ic_card_american_express
    Brands.UNKNOWN -> R.drawable.ic_card_unknown
}

fun PaymentMethod.getDrawableResId() =
    when (this) {
        is PaymentMethod.BraintreeMethod -> getBraintreeDrawable()
        is PaymentMethod.CreditCardMethod -> getBrandDrawable(Brands.fromValue(cardInfo.brand))
    }
