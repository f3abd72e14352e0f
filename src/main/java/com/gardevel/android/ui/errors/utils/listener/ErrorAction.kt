/*
 * Sealed family of parcelable error actions, each tied to a backend error code string; one variant
 * also carries a conversation id.
 */
package com.gardevel.android.ui.errors.utils.listener

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class ErrorAction(val code: String) : Parcelable {
    @Parcelize
    data class ExchangeAlreadyPreApproved(val conversationId: Int) : ErrorAction("error.exchanges.host_already_have_preapproved_exchange")

    @Parcelize
    data class DefaultErrorAction(val errorCode: String): ErrorAction(errorCode)
}
