/*
 * Builds the help action, which opens a BackActivity with its toolbar shown and passes it a
 * WebViewFragment pointed at the new-home help URL.
 */
package com.gardevel.android.components.homeCreation

import android.os.Bundle
import com.gardevel.android.R
import com.gardevel.android.ui.global.BackActivity
import com.gardevel.android.ui.global.WebViewFragment

fun homeHelpAction(fragment: HomeCreationFragment): () -> Unit {
    return {
        val className = WebViewFragment::class.java.name
        val fillBundle = WebViewFragment.newInstanceBundle(
            fragment.getString(R.string.new_home_help_url)
        )
        val intent = BackActivity.intent(
            context = fragment.context,
            showToolbar = true
        )
        val bundle = Bundle()
        // newInstanceBundle returns a filler function, so applying it here writes the URL argument
        // into the bundle.
        fillBundle(bundle)
        // The fragment's class name goes under the "className" key in the same bundle as its
        // arguments.
        bundle.putString("className", className)
        intent.putExtras(bundle)
        fragment.startActivity(intent)
    }
}
