/*
 * No-argument callback that asks the fragment to show the summary screen.
 */
package com.gardevel.android.components.messaging.messages

internal class ShowSummaryAction(private val fragment: MessagesFragment) : () -> Unit {
    override fun invoke() {
        fragment.showSummaryFragment()
    }
}
