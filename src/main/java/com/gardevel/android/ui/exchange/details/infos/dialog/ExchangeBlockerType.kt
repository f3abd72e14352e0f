/*
 * A parcelable sealed hierarchy that tells the blocker dialog which case to show. Two cases carry
 * an optional renewal date; the two object cases carry no data.
 */
package com.gardevel.android.ui.exchange.details.infos.dialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ExchangeBlockerType : Parcelable {
    @Parcelize
    object PreApprovalWithoutSubscription : ExchangeBlockerType()

    @Parcelize
    data class PreApproveWithoutAutoRenew(val autoRenewDate: String?) : ExchangeBlockerType()

    @Parcelize
    data class FinalizeWithoutAutoRenew(val autoRenewDate: String?) : ExchangeBlockerType()

    @Parcelize
    object DeactivateAutoRenewWithPostSubscriptionExchange : ExchangeBlockerType()
}
