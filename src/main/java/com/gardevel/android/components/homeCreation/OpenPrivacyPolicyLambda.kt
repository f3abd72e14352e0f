/*
 * Opens the privacy policy in a WebViewFragment hosted by BackActivity, passing the URL and the
 * fragment class name as intent extras.
 */
package com.gardevel.android.components.homeCreation

import android.os.Bundle
import com.gardevel.android.R as AppResources
import com.gardevel.android.ui.global.BackActivity
import com.gardevel.android.ui.global.WebViewFragment

class OpenPrivacyPolicyLambda(private val homeCreationFragment: HomeCreationFragment) : () -> Unit {
    override fun invoke() {
        val className = WebViewFragment::class.java.name
        val intent = BackActivity.intent(homeCreationFragment.context, true)
        val bundle = Bundle()
        // Both extras go into one bundle whose keys must match what the receiving side reads, so
        // renaming either key string breaks the page.
        bundle.putString("com.gardevel.android.webview.url", homeCreationFragment.getString(AppResources.string.privacy_policy_url))
        bundle.putString("className", className)
        intent.putExtras(bundle)
        homeCreationFragment.startActivity(intent)
    }
}
