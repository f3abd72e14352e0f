/*
 * Receives a result code and an optional Intent when a screen is re-entered.
 */
package com.gardevel.android.ui.global.listeners

import android.content.Intent

interface ReenterListener {
    fun onReenter(resultCode: Int, data: Intent?)
}
