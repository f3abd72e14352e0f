/*
 * Describes how an error is shown (snackbar, dialog, toast or form message) as parcelable values,
 * each passing its error string and main text resource up to the base errorCode and content.
 */
package com.gardevel.android.ui.errors.utils

import android.os.Parcelable
import androidx.annotation.StringRes
import com.gardevel.android.ui.errors.utils.listener.ErrorAction
import kotlinx.parcelize.Parcelize

sealed class ErrorUi(val errorCode: String, val content: Int?) : Parcelable {

    @Parcelize
    data class Snackbar(
        @StringRes
        val contentResId: Int,
        val error: String,
        val isIndeterminate: Boolean = false
    ) : ErrorUi(error, contentResId)

    /**
     * content is null when no contentResId is given, so code reading the base type must handle a
     * dialog with no body.
     */
    @Parcelize
    data class Dialog(
        @StringRes
        val titleResId: Int,
        @StringRes
        val contentResId: Int? = null,
        @StringRes
        val actionResId: Int? = null,
        val action: ErrorAction? = null,
        @StringRes
        val negativeActionResId: Int? = null,
        val error: String
    ) : ErrorUi(error, contentResId)

    @Parcelize
    data class Toast(
        @StringRes
        val contentResId: Int,
        val error: String
    ) : ErrorUi(error, contentResId)

    @Parcelize
    data class Form(
        val errorResId: Int,
        val error: String
    ) : ErrorUi(error, errorResId)
}
