/*
 * Lets a screen restyle or hide its host's toolbar and start an action mode, whose returned handle
 * may be null.
 */
package com.gardevel.android.ui.global.listeners

import androidx.annotation.ColorRes
import androidx.appcompat.view.ActionMode

interface ToolbarListener {

    fun setToolbarBackground(@ColorRes color: Int)
    fun setToolbarTitle(title: String)
    fun setToolbarIcon(visibility: Boolean)
    fun hideToolbar()
    fun launchActionMode(actionMode: ActionMode.Callback): ActionMode?
    fun removeToolbarElevation()

}
