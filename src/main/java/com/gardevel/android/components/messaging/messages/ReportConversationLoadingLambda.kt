/*
 * Turns a Compose state holding a report-abuse Resource into a no-argument check of whether that
 * resource is in the Loading case.
 */
package com.gardevel.android.components.messaging.messages

import androidx.compose.runtime.State
import com.gardevel.android.ui.global.state.Resource
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ReportConversationLoadingLambda(private val reportAbuseStateDelegate: State<Resource<Unit>>) :
    Lambda<Boolean>(0), Function0<Boolean> {
    /**
     * Evaluated again on every call; any Resource other than Loading, such as a success or error
     * case, yields false.
     */
    override fun invoke(): Boolean =
        `invoke$lambda$4`(reportAbuseStateDelegate) is Resource.Loading
}
