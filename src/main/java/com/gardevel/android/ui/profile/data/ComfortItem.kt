/*
 * Holds a mutable display name and checked flag for a selectable list item; subclasses may
 * override both.
 */
package com.gardevel.android.ui.profile.data

open class ComfortItem(
    open var name: String = "",
    open var isChecked: Boolean = false
)
