/*
 * Opens a web view at the site base URL, passing a home verification page for the given home id as
 * the redirect target.
 */
package com.gardevel.android.components.home.view

import android.content.Context
import com.gardevel.android.R as AppResources
import com.gardevel.android.components.home.common.models.HomeSection
import com.gardevel.android.ui.ktextensions.getWebUrlBase

internal class HomeVerificationWebViewNav(
    private val context: Context,
    private val onShowScreen: (HomeSection) -> Unit
) : (Int) -> Unit {
    /**
     * Builds base?redirectTo=redirect, where redirect is the verification format string filled
     * with the same base and homeId.
     */
    override fun invoke(homeId: Int) {
        val webUrl = context.getWebUrlBase()
        val redirectUrl = context.getString(
            AppResources.string.home_verification_url,
            context.getWebUrlBase(),
            homeId
        )
        // For homeId 7 the result is the base, then ?redirectTo=, then the resource string filled
        // with that base and 7.
        val url = "$webUrl?redirectTo=$redirectUrl"
        // The finished URL reaches the screen callback wrapped in a WebView section.
        onShowScreen(HomeSection.WebView(url))
    }
}
