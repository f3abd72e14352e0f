/*
 * Supplies the ids, keys and client credentials the app hands to its outside services, each
 * through a getter with no arguments that returns a non-null String.
 */
package access

/**
 * The keys and ids of the outside services the app uses.
 */
interface AccessManager {

    fun getOneTrustAppId(): String

    fun getJawgApiKey(): String

    fun getStripeApiKey(): String

    fun getIterableApiKey(): String

    fun getNativeAppsflyerDevKey(): String

    fun getNativeLokaliseApiKey(): String

    fun getNativeLokaliseId(): String

    fun getNativeOauthClientId(): String

    fun getNativeOauthClientSecret(): String

    fun getNativeTranslationApiKey(): String
}
