/*
 * Click handler that passes each invocation on to the gallery-opening callback it holds.
 */
package com.gardevel.android.components.homeCreation

@Suppress("ktlint:standard:function-naming", "ktlint:standard:class-naming")
internal class HomeCreationImageGalleryClick(
    private val onOpenImageGallery: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onOpenImageGallery()
    }
}
