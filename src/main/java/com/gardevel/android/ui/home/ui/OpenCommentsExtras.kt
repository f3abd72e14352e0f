/*
 * Fills a bundle with the user's id and username for opening that user's comments.
 */
package com.gardevel.android.ui.home.ui

import android.os.Bundle
import user.UserProfile

private class OpenCommentsExtras(private val user: UserProfile) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putInt(
            "com.gardevel.android.id",
            user.id
        )
        bundle.putString(
            "com.gardevel.android.rating.username",
            user.username
        )
    }
}
