/*
 * Function object that calls the profile fragment's showGroupFragment when invoked.
 */
package com.gardevel.android.components.profile

class ShowGroupAction(private val fragment: ProfileFragment) : () -> Unit {
    override fun invoke() {
        fragment.showGroupFragment()
    }
}
