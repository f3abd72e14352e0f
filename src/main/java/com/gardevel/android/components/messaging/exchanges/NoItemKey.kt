package com.gardevel.android.components.messaging.exchanges

// Default content type for list items: none
object NoItemKey : (Any?) -> Any? {

    /**
     * Returns null for every item, whatever the input.
     */
    override fun invoke(item: Any?): Nothing? = null
}
