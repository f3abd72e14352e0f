/*
 * Implements AccessManager by returning strings from JNI functions in the core-native-lib library.
 * The four getters without the native prefix delegate to private external production functions.
 * The other six getters are overridden directly as external functions.
 */
package com.gardevel.core.data.access

import access.AccessManager

class NativeAccessManager : AccessManager {

    init {
        // Loading the library in init makes it available before any external call.
        // System.loadLibrary throws UnsatisfiedLinkError if the library cannot be found.
        System.loadLibrary("core-native-lib")
    }

    override fun getOneTrustAppId(): String =
        getNativeOneTrustAppIdProd()
    override fun getJawgApiKey(): String =
        getNativeJawgProdApiKey()
    override fun getStripeApiKey(): String =
        getNativeStripeApiKeyProd()

    override fun getIterableApiKey(): String =
        getNativeIterableApiKeyProd()

    private external fun getNativeIterableApiKeyProd(): String

    private external fun getNativeJawgProdApiKey(): String

    private external fun getNativeOneTrustAppIdProd(): String

    private external fun getNativeStripeApiKeyProd(): String

    external override fun getNativeAppsflyerDevKey(): String

    external override fun getNativeLokaliseApiKey(): String

    external override fun getNativeLokaliseId(): String

    external override fun getNativeOauthClientId(): String

    external override fun getNativeOauthClientSecret(): String

    external override fun getNativeTranslationApiKey(): String

    companion object
}
