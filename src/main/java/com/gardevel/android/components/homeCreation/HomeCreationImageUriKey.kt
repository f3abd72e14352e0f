/*
 * Item key provider that ignores the index and returns the Uri itself, so each Uri in the list
 * must be unique.
 */
package com.gardevel.android.components.homeCreation

import android.net.Uri

@Suppress("ktlint:standard:function-naming", "ktlint:standard:class-naming")
internal class HomeCreationImageUriKey : Function2<Int, Uri, Any> {
    override fun invoke(
        index: Int,
        uri: Uri,
    ): Any = uri
}
