package com.gardevel.android.components.search

// Items of the dual search list carry no content type.
object SearchItemKeyFunction : (Any) -> Any? {
    /**
     * Returns null for every item, so all dual search cards share one content type and Compose can
     * reuse their slots freely.
     */
    override fun invoke(item: Any): Any? = null
}
