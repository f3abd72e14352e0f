/*
 * Declares a single callback that hands over a selected message string.
 */
package com.gardevel.android.ui.contact.ui

interface HelpPagerListener {
    fun onMessageSelected(message: String)
}
