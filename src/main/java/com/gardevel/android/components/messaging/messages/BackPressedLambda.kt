/*
 * Sends a back press to the fragment's activity, and does nothing while the fragment is detached.
 */
package com.gardevel.android.components.messaging.messages

class BackPressedLambda(private val fragment: MessagesFragment) {
    operator fun invoke() {
        fragment.activity?.onBackPressed()
    }
}
