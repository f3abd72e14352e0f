/*
 * Callbacks that pass on the new on/off state of the alert toggle and the dual-search toggle.
 */
package com.gardevel.android.ui.search.content.widgets.homes.listener

interface SearchListener {
    fun onToggleAlert(isAlertOn: Boolean)
    fun onDualSearchToggle(isDualSearch: Boolean)
}
