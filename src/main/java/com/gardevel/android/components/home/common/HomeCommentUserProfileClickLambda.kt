/*
 * A single shared instance matching the (Int) -> Unit shape of HomeComment's onUserProfileClick.
 */
package com.gardevel.android.components.home.common

/**
 * No-op callback for an Int; every call is ignored, so callers get no side effect.
 */
internal object HomeCommentUserProfileClickLambda: Function1<Int, Unit> {
    override fun invoke(value: Int) {
        // do nothing
    }
}
