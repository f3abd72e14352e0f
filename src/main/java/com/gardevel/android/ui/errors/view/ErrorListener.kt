/*
 * Callbacks to show or hide an error state and to retry.
 */
package com.gardevel.android.ui.errors.view

interface ErrorListener {
    fun showError()
    fun hideError()
    fun onRetryError()
}
