/*
 * Function object that calls the profile fragment's showClubFragment when invoked.
 */
package com.gardevel.android.components.profile

class ShowClubAction(private val fragment: ProfileFragment) : () -> Unit {
    override fun invoke() {
        fragment.showClubFragment()
    }
}
