/*
 * Callback that forwards a possibly null home id and an edit flag to the fragment's
 * showHomeOrEditFragment.
 */
package com.gardevel.android.components.messaging.messages

internal class ShowHomeOrEditAction(private val fragment: MessagesFragment) : (Int?, Boolean) -> Unit {
    override fun invoke(homeId: Int?, edit: Boolean) {
        fragment.showHomeOrEditFragment(homeId, edit)
    }

}
