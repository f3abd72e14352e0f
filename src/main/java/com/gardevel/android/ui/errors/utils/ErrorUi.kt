package com.gardevel.android.ui.errors.utils

import android.os.Parcelable
import androidx.annotation.StringRes
import com.gardevel.android.ui.errors.utils.listener.ErrorAction
import kotlinx.parcelize.Parcelize

/**
 * The content field holds a string resource id, or null when a dialog has no message.
 */
sealed class ErrorUi(val errorCode: String, val content: Int?) : Parcelable {

    @Parcelize
    data class Snackbar(
        @StringRes
        val contentResId: Int,
        val code: String,
        val isIndeterminate: Boolean = false
    ) : ErrorUi(code, contentResId)

    @Parcelize
    data class Dialog(
        @StringRes
        val titleResId: Int,
        @StringRes
        val messageResId: Int? = null,
        @StringRes
        val positiveActionResId: Int? = null,
        val errorAction: ErrorAction? = null,
        @StringRes
        val negativeActionResId: Int? = null,
        val code: String
    ) : ErrorUi(code, messageResId)

    @Parcelize
    data class Toast(
        @StringRes
        val contentResId: Int,
        val code: String
    ) : ErrorUi(code, contentResId)

    /**
     * Unlike the other cases, this id carries no string resource annotation, so lint does not
     * check it.
     */
    @Parcelize
    data class Form(
        val contentResId: Int,
        val code: String
    ) : ErrorUi(code, contentResId)
}
