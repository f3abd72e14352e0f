/*
 * Callback that receives the ErrorAction picked for a displayed error.
 */
package com.gardevel.android.ui.errors.utils.listener

interface ErrorActionListener {
    fun onErrorAction(errorAction: ErrorAction)
}
