/*
 * Maps any item to null, giving every row one shared content type.
 */
package com.gardevel.android.components.home.view

internal object HomeCollectionNullContentType : (Any?) -> Any? {
    override fun invoke(item: Any?) = null
}
