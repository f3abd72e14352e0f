/*
 * Turns errors into ErrorUi values and shows them through UiFeedbacks. Exception.toErrorUi and
 * String?.toErrorUi look up keys in ErrorUiMapper.errorsMap and fall back to defaultError.
 * handleError then picks a dialog, snackbar or toast according to the value's subtype.
 */
package com.gardevel.android.ui.errors.utils

import errors.ErrorMessages

import android.view.View

import androidx.lifecycle.Lifecycle

import com.gardevel.android.R
import com.gardevel.android.ui.errors.utils.listener.ErrorAction
import com.gardevel.android.ui.errors.utils.listener.ErrorActionListener
import com.gardevel.android.ui.global.uifeedbacks.UiFeedbacks
import com.gardevel.android.ui.global.uifeedbacks.UiFeedbacksStyle
import com.gardevel.core.data.errors.models.ExchangeAlreadyPreApprovedException

/**
 * Form values, and any other subtype, fall through every branch and show nothing. Only the
 * snackbar path registers this UiFeedbacks as a lifecycle observer. That path passes view as the
 * activity argument and actionView as the anchor.
 */
fun UiFeedbacks.handleError(
    view: View,
    lifecycle: Lifecycle,
    errorUi: ErrorUi,
    actionView: View? = null,
    errorActionListener: ErrorActionListener? = null
) {
    val context = view.context

    if (errorUi is ErrorUi.Dialog) {
        showErrorDialog(context!!, errorUi, errorActionListener)
    } else if (errorUi is ErrorUi.Snackbar) {
        lifecycle.addObserver(this)

        val message = context.getString(errorUi.contentResId)

        // Indeterminate snackbars get a Cancel action label; all others get no button.
        val buttonText = if (errorUi.isIndeterminate) {
            context.getString(R.string.common_cancel)
        } else {
            null
        }

        showSnackbar(
            activity = view,
            content = message,
            style = UiFeedbacksStyle.ERROR,
            anchorView = actionView,
            actionName = buttonText
        )
    } else if (errorUi is ErrorUi.Toast) {
        showToast(
            context!!,
            errorUi.contentResId
        )
    }
}

fun Exception.toErrorUi(
): ErrorUi {
    return when {
        (this is ExchangeAlreadyPreApprovedException) -> {
            // The dialog's ErrorAction needs the conversation id, so a null id yields defaultError
            // instead.
            conversationId?.let {
                ErrorUi.Dialog(
                    titleResId = R.string.error_exchanges_host_already_have_preapproved_exchange_title,
                    contentResId = R.string.error_exchanges_host_already_have_preapproved_exchange,
                    actionResId = R.string.error_exchanges_host_already_have_preapproved_exchange_go_to,
                    action = ErrorAction.ExchangeAlreadyPreApproved(it),
                    error = "error.exchanges.host_already_have_preapproved_exchange"
                )
            } ?: ErrorUiMapper.defaultError
        }
        else -> {
            // Any other exception is reduced to a key by ErrorMessages.messageKey, then looked up;
            // an unknown key gives defaultError.
            val errorString = ErrorMessages.messageKey(this)
            if (ErrorUiMapper.errorsMap.containsKey(errorString)) {
                ErrorUiMapper.errorsMap[errorString]!!
            } else {
                ErrorUiMapper.defaultError
            }
        }
    }
}

fun String?.toErrorUi(
): ErrorUi {
    // A null string and an unmatched string both yield defaultError.
    return if (this == null) {
            ErrorUiMapper.defaultError
        } else {
            if (ErrorUiMapper.errorsMap.containsKey(this)) {
                ErrorUiMapper.errorsMap[this]!!
            } else {
                ErrorUiMapper.defaultError
            }
        }
}
