/*
 * A function that ignores its argument and always returns null.
 */
package com.gardevel.android.components.messaging.exchanges

object HomeExchangeNoKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
