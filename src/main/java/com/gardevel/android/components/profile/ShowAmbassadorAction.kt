/*
 * Function object that reads the ambassador URL and title from string resources on each call, then
 * shows them through the fragment.
 */
package com.gardevel.android.components.profile

import com.gardevel.android.R as AppResources

class ShowAmbassadorAction(private val fragment: ProfileFragment) : () -> Unit {
    override fun invoke() {
        val url = fragment.getString(AppResources.string.profile_ambassador_url)
        val title = fragment.getString(AppResources.string.profile_ambassador_title)
        fragment.showAmbassadorFragment(url, title)
    }
}
