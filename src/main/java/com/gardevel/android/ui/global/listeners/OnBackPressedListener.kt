/*
 * Lets a fragment claim a back press before its host handles it.
 */
package com.gardevel.android.ui.global.listeners

interface OnBackPressedListener {
    /**
     * Returns true when the fragment handled the back press itself, so the host does not go back.
     */
    fun onBackPressed(force: Boolean = false): Boolean
}
