/*
 * Lets profile cells report a click by name, with an optional payload that defaults to null.
 */
package com.gardevel.android.ui.profile.interfaces

interface ProfileCellListener {
    fun onCellClicked(name: String, payload: Any? = null)
}
