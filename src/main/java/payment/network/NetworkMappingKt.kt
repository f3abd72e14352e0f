/*
 * Converts payment data across three layers, from network response to persisted entity to the
 * app's PaymentMethod variants. Braintree accounts and Stripe cards each have their own pair of
 * functions: one turns a PaymentMethodsNetwork into entities, and the other wraps an entity in a
 * model. A missing provider block or missing list gives an empty list, not null.
 */
package payment.network

import app.payment.model.Braintree as BraintreeInfo
import app.payment.model.PaymentCard
import app.payment.model.PaymentMethod
import payment.PaymentBraintreePersistent as AccountMethodEntity
import payment.PaymentCardPersistent as CardMethodEntity

/**
 * Arguments are passed by position, so their order must match BraintreeInfo's constructor
 * parameters.
 */
fun AccountMethodEntity.toBraintreeSource(): PaymentMethod.BraintreeMethod {
    return PaymentMethod.BraintreeMethod(
            BraintreeInfo(
                    id,
                    type,
                    email,
                    isDefault
            )
    )
}

fun PaymentMethodsNetwork.toBraintreeSources(): List<AccountMethodEntity> {
    // A null braintree block or a null sources list makes the chain null, and orEmpty turns that
    // into an empty list.
    return braintree
            ?.braintrees
            ?.map {
                AccountMethodEntity(
                        it.id,
                        it.type,
                        it.email,
                        it.isDefault
                )
            }
            .orEmpty()
}

/**
 * Payment Stripe
 */

fun CardMethodEntity.toPaymentCard(): PaymentMethod.CreditCardMethod {
    // PaymentCard takes type before id, while CardMethodEntity in toPaymentCards takes id first,
    // so these two positional lists must not be swapped.
    return PaymentMethod.CreditCardMethod(
            PaymentCard(
                    type,
                    id,
                    brand,
                    monthExpiration,
                    yearExpiration,
                    lastFourDigits,
                    isExpired,
                    isDefault
            )
    )
}

fun PaymentMethodsNetwork.toPaymentCards(): List<CardMethodEntity> {
    // The null handling matches toBraintreeSources, so a missing stripe block or cards list gives
    // an empty list.
    return stripe
            ?.cards
            ?.map {
                CardMethodEntity(
                        it.id,
                        it.type,
                        it.brand,
                        it.monthExpiration,
                        it.yearExpiration,
                        it.lastFourDigits,
                        it.isExpired,
                        it.isDefault
                )
            }
            .orEmpty()
}
