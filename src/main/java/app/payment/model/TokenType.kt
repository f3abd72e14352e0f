/*
 * Lists four token kinds, an id and a token or nonce, for cards and for Braintree.
 */
package app.payment.model

enum class TokenType {
    CARD_ID, CARD_TOKEN,
    BRAINTREE_ID, BRAINTREE_NONCE
}
