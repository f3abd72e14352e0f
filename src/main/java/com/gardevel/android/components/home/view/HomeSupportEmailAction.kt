/*
 * Starts a support email whose address and verification blocker subject both come from the
 * context's string resources.
 */
package com.gardevel.android.components.home.view

import android.content.Context
import com.gardevel.android.R as AppResources
import com.gardevel.android.components.extensions.sendEmail

internal class HomeSupportEmailAction(
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        val email = context.getString(AppResources.string.collection_support_email)
        val subject = context.getString(
            AppResources.string.collection_support_verification_blocker_email_subject
        )
        // Sending is left to the sendEmail extension on the same context.
        context.sendEmail(email, subject)
    }
}
