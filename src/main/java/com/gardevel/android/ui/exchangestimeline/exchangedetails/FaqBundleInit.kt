package com.gardevel.android.ui.exchangestimeline.exchangedetails

import android.os.Bundle

import com.gardevel.android.R

/**
 * Fills a Bundle with the FAQ page's URL and title, resolving both string resources through the
 * activity at call time.
 */
class FaqBundleInit(private val activity: ExchangeTimelineDetailsActivity) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        with(bundle) {
            // Any values already stored under these two keys are overwritten.
            putString("com.gardevel.android.webview.url", activity.getString(R.string.faq_url))
            putString("title", activity.getString(R.string.faq))
        }
    }
}
