/*
 * Zero-argument callback whose invocation does nothing.
 */
package com.gardevel.android.components.homeCreation

@Suppress("ktlint:standard:function-naming", "ktlint:standard:class-naming")
internal class HomeCreationImageContentNoOp : Function0<Unit> {
    override fun invoke() {
    }
}
