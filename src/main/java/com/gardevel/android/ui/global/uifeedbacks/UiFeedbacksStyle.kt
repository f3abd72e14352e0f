/*
 * Chooses which theme colour tints a snackbar's background.
 */
package com.gardevel.android.ui.global.uifeedbacks

enum class UiFeedbacksStyle {
    DEFAULT,
    SUCCESS,
    ERROR
}
