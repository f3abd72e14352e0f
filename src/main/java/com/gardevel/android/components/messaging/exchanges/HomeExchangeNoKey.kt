package com.gardevel.android.components.messaging.exchanges

/**
 * Key selector that always returns null, whatever input it receives.
 */
object HomeExchangeNoKey : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
