/*
 * Adapts a (Uri, Int) removal callback to a callback taking only a Uri, by always supplying index
 * 0.
 */
package com.gardevel.android.components.homeCreation

import android.net.Uri

@Suppress("ktlint:standard:function-naming", "ktlint:standard:class-naming")
internal class HomeCreationImageRemoveAction(
    private val onRemoveImage: (Uri, Int) -> Unit,
) : Function1<Uri, Unit> {
    override fun invoke(
        it: Uri,
    ) {
        onRemoveImage(it, 0)
    }
}
