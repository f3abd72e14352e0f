package com.gardevel.android.ui.exchangestimeline.exchangedetails

import android.os.Bundle

import com.gardevel.android.ui.exchangestimeline.exchangedetails.data.ExchangeHelpQuestions

/**
 * Fills a Bundle with one help question's link and title, resolving its two resource ids through
 * the activity, under the same keys that FaqBundleInit uses.
 */
class HelpQuestionBundleInit(private val activity: ExchangeTimelineDetailsActivity, private val question: ExchangeHelpQuestions.HelpQuestion) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        with(bundle) {
            // The link resource supplies the URL and the title resource supplies the title.
            // Existing values under these keys are replaced.
            putString("com.gardevel.android.webview.url", activity.getString(question.linkResId))
            putString("title", activity.getString(question.titleResId))
        }
    }
}
