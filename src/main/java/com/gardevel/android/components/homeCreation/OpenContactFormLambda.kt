/*
 * Opens the contact form by passing the URL from a string resource to the fragment's openUrl.
 */
package com.gardevel.android.components.homeCreation

import com.gardevel.android.R as AppResources

class OpenContactFormLambda(private val homeCreationFragment: HomeCreationFragment) : () -> Unit {
    override fun invoke() {
        homeCreationFragment.openUrl(homeCreationFragment.getString(AppResources.string.contact_form_url))
    }
}
